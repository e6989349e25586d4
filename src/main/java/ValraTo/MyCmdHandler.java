/*
 * Builds four toolbar command sets, each tied to a form and holding its commands, and merges them
 * into another handler while keeping the MyGlb index constants in step. The constructor fills
 * CmdSets and CmdLin at the slots named by MyGlb constants and links each command to its set
 * through AddCommand and Parent. On the first append, AppendTo places the entries after the
 * destination's used slots and then shifts every CMDS_ and CMD_ constant in MyGlb by reflection,
 * so the constants point at the new slots. The two static offsets record that shift. writeObject
 * and readObject save it and reapply it together with FilledTo, undoing any current shift first.
 */
package ValraTo;

import com.progamma.is.ACommand;
import com.progamma.is.CmdHandler;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * Serializable, but its offsets are static, so they are kept across a save only through the static
 * writeObject and readObject below. Those take the entry point as a parameter, so they are not the
 * stream's own hooks and run only when called.
 */
public final class MyCmdHandler extends CmdHandler implements Serializable {
  /**
   * Amount added to each MyGlb CMDS_ constant and to MAX_COMMAND_SETS. Being static, it is shared
   * by all instances and set once by the first AppendTo. Zero is a valid value: with an empty
   * destination the first entry lands in slot 1, and 1 minus 1 gives 0.
   */
  static int CMDS_OFFSET = -1; // -1 finché le costanti CMDS_ non sono state spostate
  /**
   * Same role for the CMD_ constants and MAX_COMMANDS, taken from the first appended command's new
   * Index.
   */
  static int CMD_OFFSET = -1; // -1 finché le costanti CMD_ non sono state spostate

  /**
   * Each set is created before its commands, because AddCommand and Parent link each command to
   * the set object already stored in CmdSets. Slots come from the MyGlb constants at call time, so
   * an instance built after a shift writes into the shifted slots. Each SetNumCommands value
   * matches the AddCommand calls that follow: 4, 2, 1 and 1.
   */
  public MyCmdHandler(WebEntryPoint entryPoint) {
    super(entryPoint);
    CmdSets[MyGlb.CMDS_COMMANDS1] = new ACommand();
    CmdSets[MyGlb.CMDS_COMMANDS1].iGuid = "8997AC78-C7E5-4026-8A95-84E5AF7793BA";
    // AppendTo later adds the owner's form offset to any positive IdxForm such as this one.
    CmdSets[MyGlb.CMDS_COMMANDS1].IdxForm = MyGlb.FRM_ASSENZEFORM;
    CmdSets[MyGlb.CMDS_COMMANDS1].ToolCont = 0;
    CmdSets[MyGlb.CMDS_COMMANDS1].Index = MyGlb.CMDS_COMMANDS1;
    CmdSets[MyGlb.CMDS_COMMANDS1].InitStatus(true, true, false);
    CmdSets[MyGlb.CMDS_COMMANDS1].SetNumCommands(4);
    CmdSets[MyGlb.CMDS_COMMANDS1].Caption = "Commands";
    CmdSets[MyGlb.CMDS_COMMANDS1].ToolTip = "Which commands will be included here?";
    CmdSets[MyGlb.CMDS_COMMANDS1].Level=1;
    CmdSets[MyGlb.CMDS_COMMANDS1].IsCmdSet = true;
    CmdSets[MyGlb.CMDS_COMMANDS1].IsMenu = false;
    CmdSets[MyGlb.CMDS_COMMANDS1].IsToolbar = true;
    CmdSets[MyGlb.CMDS_COMMANDS1].ShowNames = false;
  CmdSets[MyGlb.CMDS_COMMANDS1].set_ClassName("pull-right");
    CmdSets[MyGlb.CMDS_COMMANDS1].Code="COMMANDS1";
    // The same ACommand object is stored in CmdLin and added to the set. Its Index is set to that
    // same slot further down, and AppendTo rewrites it when the object is moved.
    CmdLin[MyGlb.CMD_SALVA1] = new ACommand();
    CmdSets[MyGlb.CMDS_COMMANDS1].AddCommand(CmdLin[MyGlb.CMD_SALVA1]);
    CmdLin[MyGlb.CMD_SALVA1].Parent=CmdSets[MyGlb.CMDS_COMMANDS1];
    CmdLin[MyGlb.CMD_SALVA1].iGuid = "7E5D039B-41FD-461A-9480-F2C29584AB50";
    CmdLin[MyGlb.CMD_SALVA1].Caption = "Salva";
    CmdLin[MyGlb.CMD_SALVA1].ToolTip = "";
    CmdLin[MyGlb.CMD_SALVA1].RequireConfirmation = false;
  CmdLin[MyGlb.CMD_SALVA1].IsMenu = false;
  CmdLin[MyGlb.CMD_SALVA1].IsToolbar = true;
    CmdLin[MyGlb.CMD_SALVA1].ShowNames = false;
    CmdLin[MyGlb.CMD_SALVA1].ToolName = "Salva";
    CmdLin[MyGlb.CMD_SALVA1].UseHilight = false;
  CmdLin[MyGlb.CMD_SALVA1].set_ClassName("btn btn-navigation");
    CmdLin[MyGlb.CMD_SALVA1].Code="SALVA1";
    CmdLin[MyGlb.CMD_SALVA1].Index=MyGlb.CMD_SALVA1;
    CmdLin[MyGlb.CMD_SALVA1].Level=2;
    CmdLin[MyGlb.CMD_SALVA1].InitStatus(true, true, false);
    CmdLin[MyGlb.CMD_DUPLICA] = new ACommand();
    CmdSets[MyGlb.CMDS_COMMANDS1].AddCommand(CmdLin[MyGlb.CMD_DUPLICA]);
    CmdLin[MyGlb.CMD_DUPLICA].Parent=CmdSets[MyGlb.CMDS_COMMANDS1];
    CmdLin[MyGlb.CMD_DUPLICA].iGuid = "9365ACF9-20E5-4D2B-9084-68BE764DBA6B";
    CmdLin[MyGlb.CMD_DUPLICA].Caption = "Duplica";
    CmdLin[MyGlb.CMD_DUPLICA].ToolTip = "";
    CmdLin[MyGlb.CMD_DUPLICA].RequireConfirmation = false;
  CmdLin[MyGlb.CMD_DUPLICA].IsMenu = false;
  CmdLin[MyGlb.CMD_DUPLICA].IsToolbar = true;
    CmdLin[MyGlb.CMD_DUPLICA].ShowNames = false;
    CmdLin[MyGlb.CMD_DUPLICA].ToolName = "Duplica";
    CmdLin[MyGlb.CMD_DUPLICA].UseHilight = false;
  CmdLin[MyGlb.CMD_DUPLICA].set_ClassName("btn btn-navigation");
    CmdLin[MyGlb.CMD_DUPLICA].Code="DUPLICA";
    CmdLin[MyGlb.CMD_DUPLICA].Index=MyGlb.CMD_DUPLICA;
    CmdLin[MyGlb.CMD_DUPLICA].Level=2;
    CmdLin[MyGlb.CMD_DUPLICA].InitStatus(true, true, false);
    CmdLin[MyGlb.CMD_ELIMINA] = new ACommand();
    CmdSets[MyGlb.CMDS_COMMANDS1].AddCommand(CmdLin[MyGlb.CMD_ELIMINA]);
    CmdLin[MyGlb.CMD_ELIMINA].Parent=CmdSets[MyGlb.CMDS_COMMANDS1];
    CmdLin[MyGlb.CMD_ELIMINA].iGuid = "225CAC9C-67B5-4FAC-94BA-CA934A1F9D99";
    CmdLin[MyGlb.CMD_ELIMINA].Caption = "Elimina";
    CmdLin[MyGlb.CMD_ELIMINA].ToolTip = "";
    CmdLin[MyGlb.CMD_ELIMINA].RequireConfirmation = false;
  CmdLin[MyGlb.CMD_ELIMINA].IsMenu = false;
  CmdLin[MyGlb.CMD_ELIMINA].IsToolbar = true;
    CmdLin[MyGlb.CMD_ELIMINA].ShowNames = false;
    CmdLin[MyGlb.CMD_ELIMINA].ToolName = "Elimina";
    CmdLin[MyGlb.CMD_ELIMINA].UseHilight = false;
  CmdLin[MyGlb.CMD_ELIMINA].set_ClassName("btn btn-navigation");
    CmdLin[MyGlb.CMD_ELIMINA].Code="ELIMINA";
    CmdLin[MyGlb.CMD_ELIMINA].Index=MyGlb.CMD_ELIMINA;
    CmdLin[MyGlb.CMD_ELIMINA].Level=2;
    // Elimina is the only command of this set whose second InitStatus argument is false.
    CmdLin[MyGlb.CMD_ELIMINA].InitStatus(true, false, false);
    CmdLin[MyGlb.CMD_NUOVO] = new ACommand();
    CmdSets[MyGlb.CMDS_COMMANDS1].AddCommand(CmdLin[MyGlb.CMD_NUOVO]);
    CmdLin[MyGlb.CMD_NUOVO].Parent=CmdSets[MyGlb.CMDS_COMMANDS1];
    CmdLin[MyGlb.CMD_NUOVO].iGuid = "DDD0FAB0-9376-453D-A8CB-BE5600CB51A1";
    CmdLin[MyGlb.CMD_NUOVO].Caption = "Nuovo";
    CmdLin[MyGlb.CMD_NUOVO].ToolTip = "";
    CmdLin[MyGlb.CMD_NUOVO].RequireConfirmation = false;
  CmdLin[MyGlb.CMD_NUOVO].IsMenu = false;
  CmdLin[MyGlb.CMD_NUOVO].IsToolbar = true;
    CmdLin[MyGlb.CMD_NUOVO].ShowNames = false;
    CmdLin[MyGlb.CMD_NUOVO].ToolName = "Nuovo";
    CmdLin[MyGlb.CMD_NUOVO].UseHilight = false;
  CmdLin[MyGlb.CMD_NUOVO].set_ClassName("btn btn-navigation");
    CmdLin[MyGlb.CMD_NUOVO].Code="NUOVO";
    CmdLin[MyGlb.CMD_NUOVO].Index=MyGlb.CMD_NUOVO;
    CmdLin[MyGlb.CMD_NUOVO].Level=2;
    CmdLin[MyGlb.CMD_NUOVO].InitStatus(true, true, false);
    CmdSets[MyGlb.CMDS_COMMANDSET] = new ACommand();
    CmdSets[MyGlb.CMDS_COMMANDSET].iGuid = "7DB6669F-E082-4D38-A7D7-CF70C85C3C22";
    CmdSets[MyGlb.CMDS_COMMANDSET].IdxForm = MyGlb.FRM_CONFIGURATIO;
    CmdSets[MyGlb.CMDS_COMMANDSET].ToolCont = 0;
    CmdSets[MyGlb.CMDS_COMMANDSET].Index = MyGlb.CMDS_COMMANDSET;
    CmdSets[MyGlb.CMDS_COMMANDSET].InitStatus(true, true, false);
    CmdSets[MyGlb.CMDS_COMMANDSET].SetNumCommands(2);
    CmdSets[MyGlb.CMDS_COMMANDSET].Caption = "Command Set";
    CmdSets[MyGlb.CMDS_COMMANDSET].ToolTip = "Which commands will be included here?";
    CmdSets[MyGlb.CMDS_COMMANDSET].Level=1;
    CmdSets[MyGlb.CMDS_COMMANDSET].IsCmdSet = true;
    CmdSets[MyGlb.CMDS_COMMANDSET].IsMenu = false;
    CmdSets[MyGlb.CMDS_COMMANDSET].IsToolbar = true;
    CmdSets[MyGlb.CMDS_COMMANDSET].ShowNames = false;
    CmdSets[MyGlb.CMDS_COMMANDSET].Code="COMMANDSET";
    CmdLin[MyGlb.CMD_SALVA] = new ACommand();
    CmdSets[MyGlb.CMDS_COMMANDSET].AddCommand(CmdLin[MyGlb.CMD_SALVA]);
    CmdLin[MyGlb.CMD_SALVA].Parent=CmdSets[MyGlb.CMDS_COMMANDSET];
    CmdLin[MyGlb.CMD_SALVA].iGuid = "2E4F5373-33F8-44F1-9DDA-2F4BD29A4495";
    CmdLin[MyGlb.CMD_SALVA].Caption = "{{icon-fa-floppy-o}} SALVA";
    CmdLin[MyGlb.CMD_SALVA].ToolTip = "";
    CmdLin[MyGlb.CMD_SALVA].RequireConfirmation = false;
  CmdLin[MyGlb.CMD_SALVA].IsMenu = false;
  CmdLin[MyGlb.CMD_SALVA].IsToolbar = true;
    CmdLin[MyGlb.CMD_SALVA].ShowNames = false;
    CmdLin[MyGlb.CMD_SALVA].ToolName = "Salva";
    CmdLin[MyGlb.CMD_SALVA].UseHilight = false;
  CmdLin[MyGlb.CMD_SALVA].set_ClassName("btn-navigation");
    CmdLin[MyGlb.CMD_SALVA].Code="SALVA";
    CmdLin[MyGlb.CMD_SALVA].Index=MyGlb.CMD_SALVA;
    CmdLin[MyGlb.CMD_SALVA].Level=2;
    CmdLin[MyGlb.CMD_SALVA].InitStatus(true, true, false);
    CmdLin[MyGlb.CMD_RICREAQAPPDA] = new ACommand();
    CmdSets[MyGlb.CMDS_COMMANDSET].AddCommand(CmdLin[MyGlb.CMD_RICREAQAPPDA]);
    CmdLin[MyGlb.CMD_RICREAQAPPDA].Parent=CmdSets[MyGlb.CMDS_COMMANDSET];
    CmdLin[MyGlb.CMD_RICREAQAPPDA].iGuid = "60DB5281-5EE5-4FCF-B16D-4B3300C69D18";
    CmdLin[MyGlb.CMD_RICREAQAPPDA].Caption = "Rigenera impegni calendar";
    CmdLin[MyGlb.CMD_RICREAQAPPDA].ToolTip = "";
    CmdLin[MyGlb.CMD_RICREAQAPPDA].RequireConfirmation = false;
  CmdLin[MyGlb.CMD_RICREAQAPPDA].IsMenu = false;
  CmdLin[MyGlb.CMD_RICREAQAPPDA].IsToolbar = true;
    CmdLin[MyGlb.CMD_RICREAQAPPDA].ShowNames = false;
    CmdLin[MyGlb.CMD_RICREAQAPPDA].ToolName = "Ricrea";
    CmdLin[MyGlb.CMD_RICREAQAPPDA].UseHilight = false;
    CmdLin[MyGlb.CMD_RICREAQAPPDA].Code="RICREAQAPPDA";
    CmdLin[MyGlb.CMD_RICREAQAPPDA].Index=MyGlb.CMD_RICREAQAPPDA;
    CmdLin[MyGlb.CMD_RICREAQAPPDA].Level=2;
    CmdLin[MyGlb.CMD_RICREAQAPPDA].InitStatus(true, true, false);
    CmdSets[MyGlb.CMDS_COMMANDS] = new ACommand();
    CmdSets[MyGlb.CMDS_COMMANDS].iGuid = "2C7EE46D-0658-4033-BEC9-D32121D53099";
    CmdSets[MyGlb.CMDS_COMMANDS].IdxForm = MyGlb.FRM_CRUSCOASSENZ;
    CmdSets[MyGlb.CMDS_COMMANDS].ToolCont = 0;
    CmdSets[MyGlb.CMDS_COMMANDS].Index = MyGlb.CMDS_COMMANDS;
    CmdSets[MyGlb.CMDS_COMMANDS].InitStatus(true, true, false);
    CmdSets[MyGlb.CMDS_COMMANDS].SetNumCommands(1);
    CmdSets[MyGlb.CMDS_COMMANDS].Caption = "Commands";
    CmdSets[MyGlb.CMDS_COMMANDS].ToolTip = "Which commands will be included here?";
    CmdSets[MyGlb.CMDS_COMMANDS].Level=1;
    CmdSets[MyGlb.CMDS_COMMANDS].IsCmdSet = true;
    CmdSets[MyGlb.CMDS_COMMANDS].IsMenu = false;
    CmdSets[MyGlb.CMDS_COMMANDS].IsToolbar = true;
    CmdSets[MyGlb.CMDS_COMMANDS].ShowNames = false;
    CmdSets[MyGlb.CMDS_COMMANDS].Code="COMMANDS";
    CmdLin[MyGlb.CMD_BACK] = new ACommand();
    CmdSets[MyGlb.CMDS_COMMANDS].AddCommand(CmdLin[MyGlb.CMD_BACK]);
    CmdLin[MyGlb.CMD_BACK].Parent=CmdSets[MyGlb.CMDS_COMMANDS];
    CmdLin[MyGlb.CMD_BACK].iGuid = "1A62838A-2FF3-42A4-A084-4D94B9512CED";
    CmdLin[MyGlb.CMD_BACK].Caption = "Indietro";
    CmdLin[MyGlb.CMD_BACK].ToolTip = "";
    CmdLin[MyGlb.CMD_BACK].RequireConfirmation = false;
  CmdLin[MyGlb.CMD_BACK].IsMenu = false;
  CmdLin[MyGlb.CMD_BACK].IsToolbar = true;
    CmdLin[MyGlb.CMD_BACK].ShowNames = false;
    CmdLin[MyGlb.CMD_BACK].ToolName = "Back";
    CmdLin[MyGlb.CMD_BACK].UseHilight = false;
  CmdLin[MyGlb.CMD_BACK].set_ClassName("btn btn-navigation");
    CmdLin[MyGlb.CMD_BACK].Code="BACK";
    CmdLin[MyGlb.CMD_BACK].Index=MyGlb.CMD_BACK;
    CmdLin[MyGlb.CMD_BACK].Level=2;
    CmdLin[MyGlb.CMD_BACK].InitStatus(true, true, false);
    CmdSets[MyGlb.CMDS_ASSENZCOMMAN] = new ACommand();
    CmdSets[MyGlb.CMDS_ASSENZCOMMAN].iGuid = "44B2EB9F-3573-46A5-9BB6-397E7A13B9E1";
    CmdSets[MyGlb.CMDS_ASSENZCOMMAN].IdxForm = MyGlb.FRM_ASSENZE;
    CmdSets[MyGlb.CMDS_ASSENZCOMMAN].ToolCont = 0;
    CmdSets[MyGlb.CMDS_ASSENZCOMMAN].Index = MyGlb.CMDS_ASSENZCOMMAN;
    // This set and its only command, Dummy, both get false as the second InitStatus argument.
    CmdSets[MyGlb.CMDS_ASSENZCOMMAN].InitStatus(true, false, false);
    CmdSets[MyGlb.CMDS_ASSENZCOMMAN].SetNumCommands(1);
    CmdSets[MyGlb.CMDS_ASSENZCOMMAN].Caption = "Assenze Commands";
    CmdSets[MyGlb.CMDS_ASSENZCOMMAN].ToolTip = "Which commands will be included here?";
    CmdSets[MyGlb.CMDS_ASSENZCOMMAN].Level=1;
    CmdSets[MyGlb.CMDS_ASSENZCOMMAN].IsCmdSet = true;
    CmdSets[MyGlb.CMDS_ASSENZCOMMAN].IsMenu = false;
    CmdSets[MyGlb.CMDS_ASSENZCOMMAN].IsToolbar = true;
    CmdSets[MyGlb.CMDS_ASSENZCOMMAN].ShowNames = false;
    CmdSets[MyGlb.CMDS_ASSENZCOMMAN].Code="ASSENZCOMMAN";
    CmdLin[MyGlb.CMD_DUMMY] = new ACommand();
    CmdSets[MyGlb.CMDS_ASSENZCOMMAN].AddCommand(CmdLin[MyGlb.CMD_DUMMY]);
    CmdLin[MyGlb.CMD_DUMMY].Parent=CmdSets[MyGlb.CMDS_ASSENZCOMMAN];
    CmdLin[MyGlb.CMD_DUMMY].iGuid = "C7008030-115F-4678-A7AF-BF5F278B255B";
    CmdLin[MyGlb.CMD_DUMMY].Caption = "dummy";
    CmdLin[MyGlb.CMD_DUMMY].ToolTip = "";
    CmdLin[MyGlb.CMD_DUMMY].RequireConfirmation = false;
  CmdLin[MyGlb.CMD_DUMMY].IsMenu = false;
  CmdLin[MyGlb.CMD_DUMMY].IsToolbar = true;
    CmdLin[MyGlb.CMD_DUMMY].ShowNames = false;
    CmdLin[MyGlb.CMD_DUMMY].ToolName = "dummy";
    CmdLin[MyGlb.CMD_DUMMY].UseHilight = false;
    CmdLin[MyGlb.CMD_DUMMY].Code="DUMMY";
    CmdLin[MyGlb.CMD_DUMMY].Index=MyGlb.CMD_DUMMY;
    CmdLin[MyGlb.CMD_DUMMY].Level=2;
    CmdLin[MyGlb.CMD_DUMMY].InitStatus(true, false, false);
    // ResetRoles runs last, after every set and command has been created and linked.
    entryPoint.MenuType = 1;
    ResetRoles(entryPoint);
  }
  /**
   * Runs a pass over CmdSets and then one over CmdLin, and each pass has the same two cases. While
   * the offset is still -1, entries are appended after the destination's used slots and
   * renumbered. Once the offset is set, entries are copied into the positions they already hold.
   */
  public void AppendTo(CmdHandler Dst) {
    if (CmdSets.length > 0) {
      if (CMDS_OFFSET==-1) {
        // Starts after the larger of the destination length and the fill mark; for example, a
        // length of 5 and FilledTo[0] of 3 give idx 5. A value of 0 is raised to 1, so slot 0
        // stays unused.
        int idx = Math.max(Dst.CmdSets.length,FilledTo[0]);
        if (idx==0) idx=1;
        ACommand[] oldCmdSets = Dst.CmdSets;
        // Makes room for the source entries minus its slot 0. With idx 5 and a source length of 5,
        // the new array has 9 slots, and entries 1 to 4 land in slots 5 to 8.
        Dst.CmdSets = new ACommand[idx + CmdSets.length-1];
        System.arraycopy(oldCmdSets, 0, Dst.CmdSets, 0, oldCmdSets.length);
        //Sentinella iniziale non si puo' appendere
        for (int i = 1; i < CmdSets.length; i++) {
          ACommand c = CmdSets[i];
          // Null source slots are skipped and do not advance idx.
          if (c!= null)  {
            // Positive form indexes are raised by the owner's iFrmOffs; zero or negative values
            // are kept as they are.
            if (c.IdxForm>0) c.IdxForm+=MainFrm.CompOwner.iFrmOffs.intValue();
            // The object now records its new slot, which the offset calculation after the loop
            // reads back through CmdSets[1].
            c.Index=idx;
            Dst.CmdSets[idx++] = c;
          }
        }
      } else {
        //Tappabuchi. Non cè l'offset sugli indici per cui Index resta invariato
        ACommand[] oldCmdSets = Dst.CmdSets;
        // Here the source entries already sit at shifted positions, because a handler built after
        // the shift reads the shifted MyGlb constants. So the new array only needs the length of
        // the longer of the two arrays, and Index is left untouched.
        Dst.CmdSets = new ACommand[Math.max(CmdSets.length,oldCmdSets.length)];
        //copio in maniera indesecise così posso scriarmi i tappabuchi
        //mantenendo la posizione
        //1) vecchi valori dal destinatario
        System.arraycopy(oldCmdSets, 0, Dst.CmdSets, 0, oldCmdSets.length);
        //2) sovrascrivo partendo dalla fine della precedente aggiunta
        int base = CMDS_OFFSET+1;
        // Only slots from CMDS_OFFSET+1 upward are copied, so the destination's own entries below
        // them keep their values. For example, an offset of 4 copies slots 5 onward.
        System.arraycopy(CmdSets, base, Dst.CmdSets, base, CmdSets.length-base);
      }
      // FilledTo is static, since the static readObject uses it, so this fill mark carries over to
      // every later AppendTo.
      FilledTo[0] = Math.max(Dst.CmdSets.length,FilledTo[0]);
      if (CMDS_OFFSET==-1) {
        // The shift is the first moved entry's new Index minus 1; for example, 5 minus 1 gives 4,
        // so a constant of 1 becomes 5. This requires CmdSets[1] to be non-null. The shift is
        // applied only here, once, because each call adds the offset again.
        CMDS_OFFSET=CmdSets[1].Index-1;
        ShiftStaticConstCmdSet(MainFrm);
      }
    }
    if (CmdLin.length > 0) {
      if (CMD_OFFSET==-1) {
        // Same placement as for the sets, using FilledTo[1] and the CmdLin arrays.
        int idx = Math.max(Dst.CmdLin.length,FilledTo[1]);
        if (idx==0) idx=1;
        ACommand[] oldCmdLin = Dst.CmdLin;
        Dst.CmdLin = new ACommand[idx + CmdLin.length-1];
        System.arraycopy(oldCmdLin, 0, Dst.CmdLin, 0, oldCmdLin.length);
        for (int i = 1; i < CmdLin.length; i++) {
          ACommand c = CmdLin[i];
          if (c!= null) {
            // Positive form indexes of commands get the same iFrmOffs increase as the sets.
            if (c.IdxForm>0) c.IdxForm+=MainFrm.CompOwner.iFrmOffs.intValue();
            c.Index=idx;
            Dst.CmdLin[idx++] = c;
          }
        }
      } else {
        //Tappabuchi. Non c'è l'offset sugli indici per cui Index resta invariato
        ACommand[] oldCmdLin = Dst.CmdLin;
        // As for the sets, the entries are already at shifted positions and keep their Index.
        Dst.CmdLin = new ACommand[Math.max(CmdLin.length, oldCmdLin.length)];
        //copio in maniera indesecise così posso scriarmi i tappabuchi
        //mantenendo la posizione
        //1) vecchi valori dal destinatario
        System.arraycopy(oldCmdLin, 0, Dst.CmdLin, 0, oldCmdLin.length);
        //2) sovrascrivo partendo dalla fine della precedente aggiunta
        int base = CMD_OFFSET + 1;
        // Copies from CMD_OFFSET+1 to the end of the source, leaving the destination's lower slots
        // as they were.
        System.arraycopy(CmdLin, base, Dst.CmdLin, base, CmdLin.length -
                         base);
      }
      FilledTo[1] = Math.max(Dst.CmdLin.length,FilledTo[1]);
      if (CMD_OFFSET==-1) {
        // The command shift is taken from CmdLin[1], the first appended command, and applied to
        // the CMD_ constants only once.
        CMD_OFFSET=CmdLin[1].Index-1;
        ShiftStaticConstCmdLin(MainFrm);
      }
    }
  }

  /**
   * Adds CMDS_OFFSET to each public MyGlb field named CMDS_ something or MAX_COMMAND_SETS; an
   * offset of -1 does nothing. The change is additive, so two calls with the same offset shift
   * twice. readObject relies on this to undo a shift by applying the negated offset.
   */
  public static void ShiftStaticConstCmdSet(WebEntryPoint MainFrm) {
    if (CMDS_OFFSET!=-1) {
      try {
        // MyGlb is looked up in the entry point's package when Glb.ClassWithPackage reports one,
        // otherwise by its bare name.
        String tn = (Glb.ClassWithPackage(MainFrm.getClass())?
        MainFrm.getClass().getPackage().getName() + ".": "");
        Field[] props = Class.forName(tn + "MyGlb").getFields();
        for (int j = 0; j < props.length; j++) {
          Field field = props[j];
          // setInt with a null target works only on static fields, so each matching field has to
          // be a static int.
          if (field.getName().startsWith("CMDS_") ||
                  field.getName().equals("MAX_COMMAND_SETS"))
            field.setInt(null, field.getInt(null) + CMDS_OFFSET);
        }
      } catch (Exception e) {
        // Any failure, such as MyGlb not being found or a field that is not a static int, is
        // printed and ends the loop. Fields handled before the failure stay shifted.
        e.printStackTrace(System.err);
      }
    }
  }

  /**
   * Counterpart for commands: adds CMD_OFFSET to each public MyGlb field named CMD_ something or
   * MAX_COMMANDS.
   */
  public static void ShiftStaticConstCmdLin(WebEntryPoint MainFrm) {
    if (CMD_OFFSET!=-1) {
      try {
        String tn = (Glb.ClassWithPackage(MainFrm.getClass())?
        MainFrm.getClass().getPackage().getName() + ".": "");
        Field[] props = Class.forName(tn + "MyGlb").getFields();
        for (int j = 0; j < props.length; j++) {
          Field field = props[j];
          // A name starting with CMDS_ does not start with CMD_, because its fourth character is
          // S, so set constants are never shifted by the command offset.
          if (field.getName().startsWith("CMD_") ||
                  field.getName().equals("MAX_COMMANDS"))
            field.setInt(null, field.getInt(null) + CMD_OFFSET);
        }
      } catch (Exception e) {
        e.printStackTrace(System.err);
      }
    }
  }

  /**
   * Removes the current shift by applying its negation, then reads the saved offsets and fill
   * marks, then applies the saved shift. For example, going from a current offset of 4 to a saved
   * offset of 2 takes a constant from 5 to 1 and then to 3.
   */
  public static void readObject(WebEntryPoint MainFrm, ObjectInputStream in) throws
      Exception {
    if (CMDS_OFFSET != -1) {
      // An offset of 1 would negate to the -1 sentinel, so it is undone as -2 followed by +1.
      boolean setOne = CMDS_OFFSET == 1;
      // An offset of 4 becomes -4, which takes a constant at 5 back to 1.
      CMDS_OFFSET = setOne ? -2 : -CMDS_OFFSET;
      ShiftStaticConstCmdSet(MainFrm);
      if (setOne) {
        CMDS_OFFSET = 1;
        ShiftStaticConstCmdSet(MainFrm);
      }
    }
    if (CMD_OFFSET != -1) {
      // Same undo for the command constants, including the -2 then +1 path when the offset is 1.
      boolean linOne = CMD_OFFSET == 1;
      CMD_OFFSET = linOne ? -2 : -CMD_OFFSET;
      ShiftStaticConstCmdLin(MainFrm);
      if (linOne) {
        CMD_OFFSET = 1;
        ShiftStaticConstCmdLin(MainFrm);
      }
    }
    // The undo has to come before these reads, since they overwrite both offsets. The four values
    // are read in the order writeObject wrote them.
    CMDS_OFFSET = in.readInt();
    CMD_OFFSET = in.readInt();
    FilledTo[0] = in.readInt();
    FilledTo[1] = in.readInt();
    // A restored offset of -1 leaves the constants at their unshifted values.
    ShiftStaticConstCmdSet(MainFrm);
    ShiftStaticConstCmdLin(MainFrm);
  }

  /**
   * Writes the two offsets and the two fill marks as four ints, in the order readObject reads
   * them. Only the shift is saved, not the constants themselves.
   */
  public static void writeObject(WebEntryPoint MainFrm, ObjectOutputStream out) throws
      Exception {
    out.writeInt(CMDS_OFFSET);
    out.writeInt(CMD_OFFSET);
    out.writeInt(FilledTo[0]);
    out.writeInt(FilledTo[1]);
  }

}
