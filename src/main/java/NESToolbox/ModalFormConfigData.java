package NESToolbox;

import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;

/**
 * The button bar of modal forms: the ModalButtonInfo documents, in order, that
 * FormTools.GlobalActivateModalButtonsManager puts on each modal form.
 */
public class ModalFormConfigData
{
  /** The ModalButtonInfo documents; null or empty means no button bar. */
  public IDCollection BUTTONS;

  public static ModalFormConfigData create(IDCollection buttons, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    ModalFormConfigData c = new ModalFormConfigData();
    // The collection is kept, not copied, so later changes to it show at the next form activation.
    c.BUTTONS = buttons;
    return c;
  }
}
