package ValraTo;

import QappCore.QappCommand;
import QappCore.QappDataStyle;
import QappCore.QappRuntimeParameters;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

import java.util.Arrays;

/**
 * The Qapp command handler of ValraTo. The app builds it on the ValraTo frame and passes it to
 * QappCore.initializeQApp. QappCore then calls initialize() once: it creates every Qapp command and
 * data style of ValraTo and runs their initialize(), whose SetData registers them in QappCore. For
 * each command invoked, QappCore calls execute(command name, runtime parameters): it creates the
 * named command, hands it the parameters and runs its execute(). A document with no properties.
 */
public class CommandHandler extends IDDocument {

  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * No properties: aVars is allocated with length 0 and the metadata declares none.
   */
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;
  private static DOMDObj MDOCommandHandler;

  /** The Qapp commands of ValraTo, by document name. */
  private static final String[] COMMANDS = {"NewAssenza", "EditAssenza", "DeleteAssenza", "DettaglioAssenzaPopup"};
  /** The Qapp data styles of ValraTo, by document name. */
  private static final String[] STYLES = {"FerieStyle", "PermessoStyle", "PermessooldStyle", "AltroStyle", "MalattiaStyle",
    "InfortunioStyle", "FerieAziendaliStyle", "FestivitàStyle", "ConfigurationStyle", "RemotoStyle", "AssenzaStyle"};

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public CommandHandler()
  {
  }

  public CommandHandler(MyWebEntryPoint w, IMDBObj imdb)
  {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // Rebinds only on the first call or when a larger IMDB arrives, as the other documents do.
    boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS+BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public Object GetMainFrm()
  {
    return MainFrm;
  }

  public Object GetIMDB()
  {
    return IMDB;
  }

  public static synchronized DOMDObj GetDOMD_CommandHandler()
  {
    if (MDOCommandHandler != null)
      return MDOCommandHandler;
    MDOCommandHandler = new DOMDObj();
    MDOCommandHandler.ObjTag = "CommandHandler";
    MDOCommandHandler.UIName = "Command Handler";
    MDOCommandHandler.Services = 0;
    MDOCommandHandler.BaseProps = BASE_VARS;
    MDOCommandHandler.BaseColls = 0;
    MDOCommandHandler.SetNumProp(MAX_VARS);
    MDOCommandHandler.SetNumColl(0);
    return MDOCommandHandler;
  }

  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_CommandHandler();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /** Creates a ValraTo document by name, bound to this handler's frame; null for an unknown name. */
  public IDDocument CreateDocument(String ClassName)
  {
    // This is null for a name MyMDOInit does not know; the frame is bound only when a document
    // exists.
    IDDocument d = MyMDOInit.CreateDocument(ClassName);
    if (d != null)
      d.SetMainFrm(MainFrm, IMDB);
    return d;
  }

  /**
   * Creates every Qapp command and data style of ValraTo and runs its initialize(), which registers
   * it in QappCore. Returns 0, or -1 if one of them failed.
   */
  public int initialize()
  {
    try {
      // When tracing declines entry, nothing is created and 0 is returned.
      if (!MainFrm.DTTObj.EnterProc("5C1B7F2E-3A64-4D1B-9E3A-0C2F4B8D6A11", "initialize", "", 3, "Command Handler"))
        return 0;
      int ReturnStatus = 0;
      // Every style and command is initialised even after one returns non-zero. A null document or
      // a failed cast, however, throws, skips the rest and returns -1.
      for (String name : STYLES)
        if (((QappDataStyle)CreateDocument(name)).initialize() != 0) ReturnStatus = -1;
      for (String name : COMMANDS)
        if (((QappCommand)CreateDocument(name)).initialize() != 0) ReturnStatus = -1;
      MainFrm.DTTObj.ExitProc("5C1B7F2E-3A64-4D1B-9E3A-0C2F4B8D6A11", "initialize", "", 3, "Command Handler");
      return ReturnStatus;
    } catch (Exception e) {
      MainFrm.DTTObj.AddException("5C1B7F2E-3A64-4D1B-9E3A-0C2F4B8D6A11", "initialize", "", e);
      MainFrm.ErrObj.ProcError("CommandHandler", "initialize", e);
      MainFrm.DTTObj.ExitProc("5C1B7F2E-3A64-4D1B-9E3A-0C2F4B8D6A11", "initialize", "", 3, "Command Handler");
      return -1;
    }
  }

  /**
   * Runs the Qapp command of ValraTo named commandName (e.g. "NewAssenza") with the given runtime
   * parameters: a new instance of it gets them as RUNTIMPARAME and its execute() runs. Returns the
   * result of execute(), or -1 if the name is not a Qapp command of ValraTo.
   */
  public int execute(IDVariant commandName, QappRuntimeParameters params)
  {
    try {
      // As in initialize, a declined entry returns 0 without running anything.
      if (!MainFrm.DTTObj.EnterProc("8E2D4C71-6B0A-4F3E-A5C9-1D7B3E9F2C48", "execute", "", 3, "Command Handler"))
        return 0;
      MainFrm.DTTObj.AddParameter("8E2D4C71-6B0A-4F3E-A5C9-1D7B3E9F2C48", "", "command Name", commandName);
      int ReturnStatus = -1;
      // Only names in COMMANDS run; a data style name or an unknown name returns -1.
      if (Arrays.asList(COMMANDS).contains(commandName.stringValue())) {
        // A new command instance is made for each call, so no state carries over between
        // invocations.
        QappCommand c = (QappCommand)CreateDocument(commandName.stringValue());
        c.RUNTIMPARAME = params;
        ReturnStatus = c.execute();
      }
      MainFrm.DTTObj.ExitProc("8E2D4C71-6B0A-4F3E-A5C9-1D7B3E9F2C48", "execute", "", 3, "Command Handler");
      return ReturnStatus;
    } catch (Exception e) {
      MainFrm.DTTObj.AddException("8E2D4C71-6B0A-4F3E-A5C9-1D7B3E9F2C48", "execute", "", e);
      MainFrm.ErrObj.ProcError("CommandHandler", "execute", e);
      MainFrm.DTTObj.ExitProc("8E2D4C71-6B0A-4F3E-A5C9-1D7B3E9F2C48", "execute", "", 3, "Command Handler");
      return -1;
    }
  }
}
