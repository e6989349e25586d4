package NESToolbox;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.is.ACommand;
import com.progamma.is.CmdHandler;
import com.progamma.is.IDPanel;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Form glue, called from the application's global events. How forms use it:
 * - Modal buttons: every form opened as modal or popup (OpenAs != 0) gets, when it activates, a
 *   command set (Code MODAL_SET) with one command per ModalButtonInfo of the configuration: Code
 *   "con" (Conferma) and "clo" (Annulla). Pressing one sends the form the message MSG_MODALBUTTON
 *   (Par1 = the button code) through the application's OnSendMessage, which hands it to
 *   HandleCommand: "clo" closes the form. Then the form's OnCommand(set, cmd, cancel) runs as for
 *   any of its commands: a form confirms its work on Code "con" there (and closes itself).
 * - Menu commands (of sets not bound to a form) are passed on to every open form's OnCommand.
 * - Row buttons: a button field of a panel runs the command of its form whose Code or Caption is
 *   the field's caption (for the row just made current), as if pressed on the form.
 */
public class FormTools
{
  /** Code of the command set holding a form's modal buttons. */
  public static final String MODAL_SET = "NESToolbox.ModalButtons";
  /** The message a modal button sends to its form; Par1 is the button code. */
  public static final String MSG_MODALBUTTON = "NESToolbox.ModalButton";

  /**
   * Passes a command on: a modal button goes as MSG_MODALBUTTON to its form; a menu command
   * (its set bound to no form) goes to the OnCommand of every open form.
   */
  public static void broadcastCommand(ACommand cmd, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    if (cmd == null) return;
    WebEntryPoint app = MainFrm.GetApplication();
    ACommand set = cmd.Parent;
    // A modal button goes only to the form found by its set's IdxForm and is never broadcast.
    if (set != null && MODAL_SET.equals(set.Code))
    {
      WebForm f = app.GetFormByIndex(set.IdxForm);
      // The button code travels as Par1; the other parameters stay empty.
      if (f != null) app.OnSendMessage(f, new IDVariant(MSG_MODALBUTTON), null, null, new IDVariant(cmd.Code), new IDVariant(), new IDVariant(), new IDVariant());
      return;
    }
    // A set bound to a form belongs to that form alone; only unbound (menu) sets reach every form.
    if (set != null && set.IdxForm > 0) return;
    // A copy of the form stack is walked, because a form's OnCommand may close the form and change
    // the stack.
    for (Object o : new ArrayList(app.StackForm))
      ((WebForm)o).OnCommand(set, cmd, new IDVariant(0L));
  }

  /**
   * Run on every form activation: a modal or popup form shows the buttons of cfg (its MODAL_SET
   * command set, made the first time); any other form hides that set.
   */
  public static void GlobalActivateModalButtonsManager(WebForm form, ModalFormConfigData cfg, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    CmdHandler h = MainFrm.GetApplication().CmdObj;
    if (form == null || h == null) return;
    ACommand set = null;
    // The loop looks for this form's existing MODAL_SET, so one set per form is reused instead of
    // a new one being appended on every activation. Slot 0 is never looked at.
    for (int i = 1; i < h.CmdSets.length; i++)
      if (h.CmdSets[i] != null && MODAL_SET.equals(h.CmdSets[i].Code) && h.CmdSets[i].IdxForm == form.FormIdx) set = h.CmdSets[i];
    IDCollection buttons = cfg == null ? null : cfg.BUTTONS;
    // OpenAs 0 is a form opened neither modal nor popup.
    if (form.OpenAs == 0 || buttons == null || buttons.Count() == 0)
    {
      // The set is hidden, not removed, so the next modal activation reuses it.
      if (set != null) set.Visible = false;
      return;
    }
    if (set == null)
    {
      set = new ACommand();
      set.Code = MODAL_SET;
      set.IdxForm = form.FormIdx;
      h.AppendCmdSet(set);
    }
    set.Visible = true;
    // The commands are rebuilt on every activation, so buttons never pile up and changes to cfg
    // show at once.
    set.Commands.clear();
    for (ListIterator it = buttons.GetLoopCollection().listIterator(); it.hasNext();)
    {
      ModalButtonInfo b = (ModalButtonInfo)it.next();
      ACommand c = new ACommand();
      c.Code = b.getCODE().stringValue();
      c.Caption = b.getCAPTION().stringValue().trim();
      c.Level = 2;
      c.IdxForm = form.FormIdx;
      set.AddCommand(c);
    }
  }

  /** NESToolbox's messages to a form: MSG_MODALBUTTON with Par1 "clo" closes it. Other messages are not NESToolbox's. */
  public static void HandleCommand(IDVariant message, WebForm form, IDVariant par1, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    if (form == null || message == null || !MSG_MODALBUTTON.equals(message.stringValue())) return;
    // Only "clo" is handled here. "con" is left to the form's own OnCommand.
    if ("clo".equals(SH.str(par1))) form.Close();
  }

  /**
   * A row button (a button field, 1-based fieldIndex) was pressed: runs the command of the panel's
   * form whose Code or Caption is the field's caption, through the application's
   * GlobalCmdSetCommand and then the form's OnCommand, as a press on the form would.
   */
  public static void handleRowButtonExecution(IDPanel panel, IDVariant fieldIndex, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    IDPanel.Field fl = panel == null || fieldIndex == null ? null : panel.GetField(fieldIndex.intValue());
    if (fl == null || !fl.IsButton || panel.Form == null) return;
    WebEntryPoint app = MainFrm.GetApplication();
    CmdHandler h = app.CmdObj;
    if (h == null) return;
    // The trimmed caption is compared case-insensitively with each command's Code and its trimmed
    // Caption.
    String name = fl.Caption.trim();
    for (int i = 1; i < h.CmdSets.length; i++)
    {
      ACommand set = h.CmdSets[i];
      // Only visible, enabled sets of the panel's own form are searched; IdxForm <= 0 leaves out
      // menu sets.
      if (set == null || set.IdxForm <= 0 || set.IdxForm != panel.Form.FormIdx || !set.Visible || !set.Enabled) continue;
      for (ACommand c : new ArrayList<ACommand>(set.Commands))
      {
        if (!c.Visible || !c.Enabled || !(name.equalsIgnoreCase(c.Code) || name.equalsIgnoreCase(c.Caption.trim()))) continue;
        IDVariant cancel = new IDVariant(0L);
        // The application's handler sees the command first and can cancel it. The form's OnCommand
        // runs only when it does not.
        app.GlobalCmdSetCommand(set, c, cancel);
        if (!cancel.booleanValue()) panel.Form.OnCommand(set, c, cancel);
        // Only the first matching command runs, in CmdSets order.
        return;
      }
    }
  }
}
