package NESToolbox;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;

/**
 * One button of the modal forms' button bar (see ModalFormConfigData and
 * FormTools.GlobalActivateModalButtonsManager). CODE says what it does: "con" (Confirm) or "clo"
 * (Close). POSITIONTYPE and POSITIOVALUE place it in the bar ("%" and 40: at 40% of the width);
 * this stand-in page lists the buttons in order and keeps them only as settings.
 */
public class ModalButtonInfo extends IDDocument
{
  /**
   * The getters return these defaults until a setter or create replaces them.
   */
  private IDVariant CODE = new IDVariant(""), CAPTION = new IDVariant(""), POSITIONTYPE = new IDVariant(""), POSITIOVALUE = new IDVariant(0L);

  public ModalButtonInfo(MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    SetMainFrm(MainFrm, IMDB);
  }

  /** A button with this code, captioned in the language set with Translator.SetLanguage. */
  public static ModalButtonInfo create(IDVariant code, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    ModalButtonInfo b = new ModalButtonInfo(MainFrm, IMDB);
    // SH.str turns a null or empty code into "".
    b.CODE = new IDVariant(SH.str(code));
    // The code is the translation key: "con" gives Confirm or Conferma. An unknown code becomes
    // its own caption.
    b.CAPTION = new IDVariant(Translator.get(SH.str(code), MainFrm));
    return b;
  }

  public IDVariant getCODE() { return CODE; }

  public IDVariant getCAPTION() { return CAPTION; }

  public void setCAPTION(IDVariant v) { CAPTION = new IDVariant(v); }

  public IDVariant getPOSITIONTYPE() { return POSITIONTYPE; }

  public void setPOSITIONTYPE(IDVariant v) { POSITIONTYPE = new IDVariant(v); }

  public IDVariant getPOSITIOVALUE() { return POSITIOVALUE; }

  public void setPOSITIOVALUE(IDVariant v) { POSITIOVALUE = new IDVariant(v); }
}
