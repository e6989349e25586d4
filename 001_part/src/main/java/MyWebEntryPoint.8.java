import ValraTo.CruscottoAssenze;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.is.ACommand;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

public final  class MyWebEntryPoint extends  WebEntryPoint 
{

  // Declarations 
  public MyWebEntryPoint MainFrm=this;
 
  
  public  void AfterLogin() 
    {
      DispatchToComp("AfterLogin", new Object[0]) ;
    
      StringBuffer ErrMsg= new  StringBuffer(); 
      int TransCount=0;
      int ReturnStatus=0;
      try
      {
        // After Login 
        TransCount = 0;
        if(!MainFrm.DTTObj.EnterProc("44317E42-880E-490A-8987-FDD6D1AD2A58","After Login","An event fired by the application after the system was accessed",0,"MainFrm"))  return;

        MainFrm.DTTObj.AddAssign("1BBD25DE-30E7-49F2-BA63-D2070663AC0A", "Menu.Expanded := true", "",MainFrm.CmdObj.CmdSetExpanded(MyGlb.CMDS_MENU + BaseCmdSetIdx));
        MainFrm.DTTObj.AddToken("1BBD25DE-30E7-49F2-BA63-D2070663AC0A", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant(-1L).booleanValue());
        MainFrm.CmdObj.set_CmdSetExpanded(MyGlb.CMDS_MENU + BaseCmdSetIdx ,new IDVariant(-1L).booleanValue());
        MainFrm.DTTObj.AddAssignNewValue("1BBD25DE-30E7-49F2-BA63-D2070663AC0A", "81D6AD55-362D-4909-9E82-41AC11C156C3",MainFrm.CmdObj.CmdSetExpanded(MyGlb.CMDS_MENU + BaseCmdSetIdx));
        {
          // Crea Assenza 
          MainFrm.DTTObj.AddAssign("F7A770D0-BE4E-4BBF-B614-F75FFABA3C70", "Crea Assenza Menu.Visible := Loggeduser Qapp Core.has Pers1 ()", "",MainFrm.CmdObj.CmdVisible(MyGlb.CMD_CREAASSENZA + BaseCmdLinIdx));
          MainFrm.CmdObj.set_CmdVisible(MyGlb.CMD_CREAASSENZA + BaseCmdLinIdx ,MainFrm.QappCoreObject.LOGGEDUSER.hasPers1());
          MainFrm.DTTObj.AddAssignNewValue("F7A770D0-BE4E-4BBF-B614-F75FFABA3C70", "C24B694A-9ECF-4D3E-987D-940403CC8D53",MainFrm.CmdObj.CmdVisible(MyGlb.CMD_CREAASSENZA + BaseCmdLinIdx));
        }

        {
          // Tutte le Assenze 
          MainFrm.DTTObj.AddAssign("CB75708A-0368-4414-B926-F4A936D06DFD", "Tutte le Assenze Menu.Visible := Loggeduser Qapp Core.has Pers1 ()", "",MainFrm.CmdObj.CmdVisible(MyGlb.CMD_TUTTELEASSEN + BaseCmdLinIdx));
          MainFrm.CmdObj.set_CmdVisible(MyGlb.CMD_TUTTELEASSEN + BaseCmdLinIdx ,MainFrm.QappCoreObject.LOGGEDUSER.hasPers1());
          MainFrm.DTTObj.AddAssignNewValue("CB75708A-0368-4414-B926-F4A936D06DFD", "EE7FE804-7BC4-49E9-9826-51A13DA3CC53",MainFrm.CmdObj.CmdVisible(MyGlb.CMD_TUTTELEASSEN + BaseCmdLinIdx));
        }

        {
          // Configuration 
          MainFrm.DTTObj.AddAssign("D9E0CDC7-92DB-4CEF-8BA7-3B7E8387DF98", "Configuration Menu.Visible := Loggeduser Qapp Core.has Pers1 ()", "",MainFrm.CmdObj.CmdVisible(MyGlb.CMD_CONFIGURATIO + BaseCmdLinIdx));
          MainFrm.CmdObj.set_CmdVisible(MyGlb.CMD_CONFIGURATIO + BaseCmdLinIdx ,MainFrm.QappCoreObject.LOGGEDUSER.hasPers1());
          MainFrm.DTTObj.AddAssignNewValue("D9E0CDC7-92DB-4CEF-8BA7-3B7E8387DF98", "4C40BF3F-D369-4CA6-8719-38703481CB8C",MainFrm.CmdObj.CmdVisible(MyGlb.CMD_CONFIGURATIO + BaseCmdLinIdx));
        }

        MainFrm.DTTObj.AddAssign("0D64CF43-D8E2-4B4E-B433-C9147111253C", "Assenze.User Name := Loggeduser Qapp Core.Username", "",MainFrm.UserName());
        if (MainFrm.QappCoreObject.MainFrm.LOGGEDUSER!=null) MainFrm.DTTObj.AddToken("0D64CF43-D8E2-4B4E-B433-C9147111253C", "675B329F-E915-4462-9712-10AF0AD7E309", 1376256, "Loggeduser Qapp Core.Username", MainFrm.QappCoreObject.MainFrm.LOGGEDUSER.getUSERNAME());
        MainFrm.set_UserName(MainFrm.QappCoreObject.MainFrm.LOGGEDUSER.getUSERNAME());
        MainFrm.DTTObj.AddAssignNewValue("0D64CF43-D8E2-4B4E-B433-C9147111253C", "199F22DC-5336-44AE-B3F3-72E78647C127",MainFrm.UserName());
        MainFrm.DTTObj.AddIf("8EC67FF3-6DB0-4DF3-B690-29D8D3861C2E", "IF C! (session Started By Login Command ()) and Session Name () == \"\"", "");
        if (!MainFrm.QappCoreObject.sessionStartedByLoginCommand() && new IDVariant(MainFrm.SessionName).equals(new IDVariant(""),true))
        {
          MainFrm.DTTObj.EnterIf("8EC67FF3-6DB0-4DF3-B690-29D8D3861C2E", "IF C! (session Started By Login Command ()) and Session Name () == \"\"", "");
          MainFrm.DTTObj.AddIf("66B0BBF9-DBD4-4D88-9D8B-64A7CCEC1075", "IF Loggeduser Qapp Core.has Pers1 ()", "");
          if (MainFrm.QappCoreObject.LOGGEDUSER.hasPers1())
          {
            MainFrm.DTTObj.EnterIf("66B0BBF9-DBD4-4D88-9D8B-64A7CCEC1075", "IF Loggeduser Qapp Core.has Pers1 ()", "");
            MainFrm.DTTObj.AddSubProc("432C4F1B-6061-4A12-A830-5C06482737E7", "Cruscotto Assenze.show Form", "");
            ((CruscottoAssenze)(Object)(MainFrm.ValraToObject.GetForm(ValraTo.MyGlb.FRM_CRUSCOASSENZ,0))).showForm(null);
          }
          else
          {
            MainFrm.DTTObj.EnterElse("3D9481CD-2B03-4743-94A4-A073B37F78E7", "ELSE", "","66B0BBF9-DBD4-4D88-9D8B-64A7CCEC1075");
            MainFrm.DTTObj.AddSubProc("F3B3E130-539F-4BEF-81F2-2837CC0B8DB5", "Cruscotto Assenze.show Form", "");
            ((CruscottoAssenze)(Object)(MainFrm.ValraToObject.GetForm(ValraTo.MyGlb.FRM_CRUSCOASSENZ,0))).showForm(MainFrm.ValraToObject.LOGGEDPERSON);
          }
          MainFrm.DTTObj.EndIfBlk("66B0BBF9-DBD4-4D88-9D8B-64A7CCEC1075");
          try
          {
            MainFrm.DTTObj.AddAssign("79C2BF2A-29C9-4C64-A263-DE37B9881F04", "Logged Personale Qapp Content (Qapp Content).ID UTENTE := Loggeduser Qapp Core.ID UTENTE", "",MainFrm.ValraToObject.LOGGEDPERSON.getIDUTENTE());
            if (MainFrm.QappCoreObject.MainFrm.LOGGEDUSER!=null) MainFrm.DTTObj.AddToken("79C2BF2A-29C9-4C64-A263-DE37B9881F04", "675B329F-E915-4462-9712-10AF0AD7E309", 1376256, "Loggeduser Qapp Core.ID UTENTE", MainFrm.QappCoreObject.MainFrm.LOGGEDUSER.getIDUTENTE());
            MainFrm.ValraToObject.LOGGEDPERSON.setIDUTENTE(MainFrm.QappCoreObject.MainFrm.LOGGEDUSER.getIDUTENTE());
            MainFrm.DTTObj.AddAssignNewValue("79C2BF2A-29C9-4C64-A263-DE37B9881F04", "1A7C0941-7BE5-4AD1-9209-F6AAE669116F",MainFrm.ValraToObject.LOGGEDPERSON.getIDUTENTE());
            MainFrm.DTTObj.AddSubProc("EB0AE579-5B17-4941-A19D-5EDEFABEEECE", "Logged Personale.Load From DB", "");
            MainFrm.DTTObj.AddParameter("EB0AE579-5B17-4941-A19D-5EDEFABEEECE", "A4DA2B10-BBDE-4658-91E7-0C9578DE637B", "Children Level", new IDVariant(0L));
            MainFrm.ValraToObject.LOGGEDPERSON.LoadFromDB(new IDVariant(0L).intValue());
          }
          catch (Exception e)
          {
          }
        }
        MainFrm.DTTObj.EndIfBlk("8EC67FF3-6DB0-4DF3-B690-29D8D3861C2E");
        MainFrm.DTTObj.ExitProc("44317E42-880E-490A-8987-FDD6D1AD2A58","After Login","An event fired by the application after the system was accessed",0,"MainFrm");
      }
      catch (Exception _e)
      {
        MainFrm.DTTObj.AddException("44317E42-880E-490A-8987-FDD6D1AD2A58","After Login","An event fired by the application after the system was accessed",_e);
        MainFrm.ErrObj.ProcError("Assenze","AfterLogin",_e);
        MainFrm.DTTObj.ExitProc("44317E42-880E-490A-8987-FDD6D1AD2A58","After Login","An event fired by the application after the system was accessed",0,"MainFrm");
      }
    } /* End Event*/
  
  public  void OnCommand(IDVariant Command) 
    {
      DispatchToComp("OnCommand", new Object[]{Command}) ;
    
      StringBuffer ErrMsg= new  StringBuffer(); 
      int TransCount=0;
      int ReturnStatus=0;
      try
      {
        // On Command 
        TransCount = 0;
        if(!MainFrm.DTTObj.EnterProc("B0632F56-A343-43D0-A4B2-BD57122DE26F","On Command","An event fired by the application when a command is passed via the URL",0,"MainFrm"))  return;

        MainFrm.DTTObj.AddParameter("B0632F56-A343-43D0-A4B2-BD57122DE26F","9289689F-50A2-4BF3-861C-F2F39D9621A1","Command",Command);
        MainFrm.DTTObj.AddIf("EE6F0A10-80D3-4D62-8003-919A2A814B52", "IF Command == \"LOGIN\"", "");
        MainFrm.DTTObj.AddToken("EE6F0A10-80D3-4D62-8003-919A2A814B52", "9289689F-50A2-4BF3-861C-F2F39D9621A1", 1376256, "Command", Command);
        if (Command.equals(new IDVariant("LOGIN"),true))
        {
          MainFrm.DTTObj.EnterIf("EE6F0A10-80D3-4D62-8003-919A2A814B52", "IF Command == \"LOGIN\"", "");
          MainFrm.DTTObj.AddIf("86A2E85D-21FF-435B-87BF-0CBEC042125C", "IF Null Value (Command Data Qapp Core.Get Value (\"Command\"), \"\") == \"\"", "");
          if (MainFrm.QappCoreObject.MainFrm.COMMANDDATA!=null) MainFrm.DTTObj.AddToken("86A2E85D-21FF-435B-87BF-0CBEC042125C", "CAC9AB1F-EFD7-43D2-9188-762F2EFB00D9", 1376256, "Command Data Qapp Core.Get Value (\"Command\")", MainFrm.QappCoreObject.COMMANDDATA.get_Value(new IDVariant("Command")));
          if (IDL.NullValue(MainFrm.QappCoreObject.COMMANDDATA.get_Value(new IDVariant("Command")),new IDVariant("")).equals(new IDVariant(""),true))
          {
            MainFrm.DTTObj.EnterIf("86A2E85D-21FF-435B-87BF-0CBEC042125C", "IF Null Value (Command Data Qapp Core.Get Value (\"Command\"), \"\") == \"\"", "");
            MainFrm.DTTObj.AddIf("F40EBDA1-64F5-4652-B0CA-101282A567A7", "IF Loggeduser Qapp Core.has Pers1 ()", "");
            if (MainFrm.QappCoreObject.LOGGEDUSER.hasPers1())
            {
              MainFrm.DTTObj.EnterIf("F40EBDA1-64F5-4652-B0CA-101282A567A7", "IF Loggeduser Qapp Core.has Pers1 ()", "");
              MainFrm.DTTObj.AddSubProc("2D6042A1-BCC7-4640-BB2E-59E58974652D", "Cruscotto Assenze.show Form", "");
              ((CruscottoAssenze)(Object)(MainFrm.ValraToObject.GetForm(ValraTo.MyGlb.FRM_CRUSCOASSENZ,0))).showForm(null);
            }
            else
            {
              MainFrm.DTTObj.EnterElse("1BE8B7DA-48C3-4632-90C3-294A11667122", "ELSE", "","F40EBDA1-64F5-4652-B0CA-101282A567A7");
            }
            MainFrm.DTTObj.EndIfBlk("F40EBDA1-64F5-4652-B0CA-101282A567A7");
          }

          MainFrm.DTTObj.EndIfBlk("86A2E85D-21FF-435B-87BF-0CBEC042125C");
        }

        MainFrm.DTTObj.EndIfBlk("EE6F0A10-80D3-4D62-8003-919A2A814B52");
        MainFrm.DTTObj.ExitProc("B0632F56-A343-43D0-A4B2-BD57122DE26F","On Command","An event fired by the application when a command is passed via the URL",0,"MainFrm");
      }
      catch (Exception _e)
      {
        MainFrm.DTTObj.AddException("B0632F56-A343-43D0-A4B2-BD57122DE26F","On Command","An event fired by the application when a command is passed via the URL",_e);
        MainFrm.ErrObj.ProcError("Assenze","OnCommand",_e);
        MainFrm.DTTObj.ExitProc("B0632F56-A343-43D0-A4B2-BD57122DE26F","On Command","An event fired by the application when a command is passed via the URL",0,"MainFrm");
      }
    } /* End Event*/
  
  public  void GlobalCmdSetCommand(ACommand CommandSet, ACommand Command, IDVariant Cancel) 
    {
      DispatchToOwner("GlobalCmdSetCommand", new Object[]{CommandSet,Command,Cancel}) ;
    
      StringBuffer ErrMsg= new  StringBuffer(); 
      int TransCount=0;
      int ReturnStatus=0;
      try
      {
        // Global Cmd Set Command 
        TransCount = 0;
        if(!MainFrm.DTTObj.EnterProc("9D31471E-08C3-44EE-97A3-7D738C091EB8","Global Cmd Set Command","",0,"MainFrm"))  return;

        MainFrm.DTTObj.AddParameter("9D31471E-08C3-44EE-97A3-7D738C091EB8","B386B338-B284-4B67-B644-489072F2F2C2","Command Set",CommandSet);
        MainFrm.DTTObj.AddParameter("9D31471E-08C3-44EE-97A3-7D738C091EB8","58998C7E-FFE3-432B-B0CE-C028012F234B","Command",Command);
        MainFrm.DTTObj.AddParameter("9D31471E-08C3-44EE-97A3-7D738C091EB8","CD6C9175-9E07-4A30-B9FE-0A0D9243316E","Cancel",Cancel);
        MainFrm.DTTObj.AddSubProc("2DA22096-982D-4C46-AE0A-BF1BE2BD7BCE", "Qapp Core.handle User Menu Commands", "");
        MainFrm.QappCoreObject.handleUserMenuCommands(CommandSet,Command,Cancel);
        MainFrm.DTTObj.AddSubProc("0172AD4B-7F33-44F4-BA92-990ABE12EBF4", "Form Tools.broadcast Command", "");
        NESToolbox.FormTools.broadcastCommand(Command,MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
        MainFrm.DTTObj.ExitProc("9D31471E-08C3-44EE-97A3-7D738C091EB8","Global Cmd Set Command","",0,"MainFrm");
      }
      catch (Exception _e)
      {
        MainFrm.DTTObj.AddException("9D31471E-08C3-44EE-97A3-7D738C091EB8","Global Cmd Set Command","",_e);
        MainFrm.ErrObj.ProcError("Assenze","GlobalCmdSetCommand",_e);
        MainFrm.DTTObj.ExitProc("9D31471E-08C3-44EE-97A3-7D738C091EB8","Global Cmd Set Command","",0,"MainFrm");
      }
    } /* End Event*/
  
  public  void Form_Activate(WebForm Form) 
    {
      DispatchToOwner("Form_Activate", new Object[]{Form}) ;
    
      StringBuffer ErrMsg= new  StringBuffer(); 
      int TransCount=0;
      int ReturnStatus=0;
      try
      {
        // Global Activate 
        TransCount = 0;
        if(!MainFrm.DTTObj.EnterProc("304F5CBE-CC29-4BE9-9B60-444C0C7224C3","Global Activate","",0,"MainFrm"))  return;

        MainFrm.DTTObj.AddParameter("304F5CBE-CC29-4BE9-9B60-444C0C7224C3","CCE13F69-E339-4C35-B8D6-4364072B372A","Form",Form);
        IDCollection v_CUSTOMBUTTON = null;

        MainFrm.DTTObj.AddAssign("7755A6FE-E006-426D-AC0C-011CB6BCFB8B", "customized Buttons := Get Customized Buttons ()", "",v_CUSTOMBUTTON);
        v_CUSTOMBUTTON = GetCustomizedButtons();
        MainFrm.DTTObj.AddAssignNewValue("7755A6FE-E006-426D-AC0C-011CB6BCFB8B", "19C0D669-1155-4B42-9A0C-2BD764318764",v_CUSTOMBUTTON);


        NESToolbox.ModalFormConfigData v_MFCD = null;

        MainFrm.DTTObj.AddAssign("B578F9CA-A244-4CEF-83EA-A5096305B256", "mfcd := Modal Form Config Data.create (customized Buttons)", "",v_MFCD);
        {
          MainFrm.DTTObj.AddToken("B578F9CA-A244-4CEF-83EA-A5096305B256", "19C0D669-1155-4B42-9A0C-2BD764318764", 1376256, "customized Buttons", v_CUSTOMBUTTON);
          v_MFCD = NESToolbox.ModalFormConfigData.create(v_CUSTOMBUTTON,MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
          MainFrm.DTTObj.AddAssignNewValue("B578F9CA-A244-4CEF-83EA-A5096305B256", "8EF07F12-18FA-4183-915F-0ABAAEAF2063",v_MFCD);
        }
        MainFrm.DTTObj.AddSubProc("F951940E-D074-4640-A6A5-BF0725D2EAD6", "Form Tools.Global Activate Modal Buttons Manager", "");
        NESToolbox.FormTools.GlobalActivateModalButtonsManager(Form,v_MFCD,MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
        MainFrm.DTTObj.ExitProc("304F5CBE-CC29-4BE9-9B60-444C0C7224C3","Global Activate","",0,"MainFrm");
      }
      catch (Exception _e)
      {
        MainFrm.DTTObj.AddException("304F5CBE-CC29-4BE9-9B60-444C0C7224C3","Global Activate","",_e);
        MainFrm.ErrObj.ProcError("Assenze","GlobalActivate",_e);
        MainFrm.DTTObj.ExitProc("304F5CBE-CC29-4BE9-9B60-444C0C7224C3","Global Activate","",0,"MainFrm");
      }
    } /* End Event*/
  
}
