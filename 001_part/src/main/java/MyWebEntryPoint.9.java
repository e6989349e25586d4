import NESToolbox.FormTools;
import NESToolbox.ModalButtonInfo;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.XMLNode;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.is.IDPanel;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

public final class MyWebEntryPoint extends WebEntryPoint {

    public MyWebEntryPoint MainFrm = this; //MainFrm Object 

    /************************************************************* 
     *     GESTIONE EVENTI  
     *************************************************************/
    /**
    * Activate Field system event 
    *  
    * \ingroup events 
    * 
    * \param Panel
    *   Panel activated 
    * \param FieldIndex
    *   Field index activated 
    * \param Cancel
    *   Cancel flag passed with the event 
    */
    public void OnActivateField(IDPanel Panel, IDVariant FieldIndex, IDVariant Cancel) {
        DispatchToOwner("OnActivateField", new Object[]{Panel, FieldIndex, Cancel});

        StringBuffer _buf = new StringBuffer();
        int _ret = 0;
        try {
        if (!MainFrm.DTTObj.EnterProc("764E669B-6B51-45E8-8910-2EDCE427D909","Global Panel Activate Field","", 0, "MainFrm")) return;
        MainFrm.DTTObj.AddParameter("764E669B-6B51-45E8-8910-2EDCE427D909", "DB83E2B4-6683-48F6-B329-E5CF21246B22", "Panel", Panel);
        MainFrm.DTTObj.AddParameter("764E669B-6B51-45E8-8910-2EDCE427D909", "80AEEE60-8A2D-43CC-8A08-3334C666B7E5", "Field Index", FieldIndex);
        MainFrm.DTTObj.AddParameter("764E669B-6B51-45E8-8910-2EDCE427D909", "19963ADC-11F9-40F0-9FF1-59F11C31DF90", "Cancel", Cancel);
        MainFrm.DTTObj.ExitProc("764E669B-6B51-45E8-8910-2EDCE427D909","Global Panel Activate Field", "", 0, "MainFrm");
        } catch (Exception _e) {
            // standard exception handler 
            MainFrm.DTTObj.AddException("764E669B-6B51-45E8-8910-2EDCE427D909","Global Panel Activate Field","", _e);
            MainFrm.ErrObj.ProcError("Assenze", "GlobalPanelActivateField", _e);
            MainFrm.DTTObj.ExitProc("764E669B-6B51-45E8-8910-2EDCE427D909","Global Panel Activate Field", "", 0, "MainFrm");
        }
    }
    /**
    * Send message system event 
    *  
    * \ingroup events 
    * 
    * \param Form
    *   Source form. 
    * \param Message
    *   Message code. 
    * \param Sender
    *   Sending form. 
    * \param Doc
    *   Document passed with the message. 
    * \param Par1
    * \param Par2
    * \param Par3
    * \param Par4
    * 
    * The message is handed to FormTools.HandleCommand. 
    */
    public void OnSendMessage(WebForm Form, IDVariant Message, WebForm Sender, IDDocument Doc, IDVariant Par1, IDVariant Par2, IDVariant Par3, IDVariant Par4) {
        DispatchToOwner("OnSendMessage", new Object[]{Form, Message, Sender, Doc, Par1, Par2, Par3, Par4});
    StringBuffer _buf = new StringBuffer();
    int _ret = 0;
        try {
        if (!MainFrm.DTTObj.EnterProc("15846677-863D-4969-8EFE-06E09564E1CE","Global Form Send Message","", 1, "MainFrm")) return;
        MainFrm.DTTObj.AddParameter("15846677-863D-4969-8EFE-06E09564E1CE", "E3662240-65D9-49C9-8C32-811D586E4D41", "Form", Form);
        MainFrm.DTTObj.AddParameter("15846677-863D-4969-8EFE-06E09564E1CE", "076FED19-0A95-44AA-A9C3-FD22E8D836F3", "Message", Message);
        MainFrm.DTTObj.AddParameter("15846677-863D-4969-8EFE-06E09564E1CE", "131543A7-FF9C-4732-BC97-B45150A51C81", "Sender", Sender);
        MainFrm.DTTObj.AddParameter("15846677-863D-4969-8EFE-06E09564E1CE", "B5812C0B-E36E-4BFA-9EBF-6821CF4525B0", "Doc", Doc);
        MainFrm.DTTObj.AddParameter("15846677-863D-4969-8EFE-06E09564E1CE", "E41BCB85-9CD0-4F66-B90D-17918CC5A0ED", "Par 1", Par1);
        MainFrm.DTTObj.AddParameter("15846677-863D-4969-8EFE-06E09564E1CE", "DC4C8A8B-BE16-447C-BE63-5B3113624878", "Par 2", Par2);
        MainFrm.DTTObj.AddParameter("15846677-863D-4969-8EFE-06E09564E1CE", "7963E284-A985-4967-9A3B-129C978C0C06", "Par 3", Par3);
        MainFrm.DTTObj.AddParameter("15846677-863D-4969-8EFE-06E09564E1CE", "BDD2B13C-F76A-4A66-AEF5-21D177E9914E", "Par 4", Par4);
        MainFrm.DTTObj.AddSubProc("2665BEC0-3C84-49F7-A33E-F247077BF500","Form Tools.Handle Command","");
            FormTools.HandleCommand(Message,Form,Par1,MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
                    MainFrm.DTTObj.ExitProc("15846677-863D-4969-8EFE-06E09564E1CE","Global Form Send Message", "", 1, "MainFrm");
        } catch (Exception _e) {
            // standard exception handler 
            MainFrm.DTTObj.AddException("15846677-863D-4969-8EFE-06E09564E1CE","Global Form Send Message","", _e);
            MainFrm.ErrObj.ProcError("Assenze", "GlobalFormSendMessage", _e);
            MainFrm.DTTObj.ExitProc("15846677-863D-4969-8EFE-06E09564E1CE","Global Form Send Message", "", 1, "MainFrm");
        }
    }
    public int closeAllForms() {
    StringBuffer _buf = new StringBuffer();
    int _ret = 0;
    try {
        if (!MainFrm.DTTObj.EnterProc("42E92320-1849-4C4A-AD36-4A5900DEAB84","close All Forms","", 3, "MainFrm")) return 0;
          IDVariant v_OPENFORMNUMB = null;
            MainFrm.DTTObj.AddAssign("0DB59732-DF98-49A6-915C-76FBD1540D05","opened Forms Number := Open Forms Count ()", "", v_OPENFORMNUMB);
            v_OPENFORMNUMB = new IDVariant(MainFrm.OpenFormsCount());
            MainFrm.DTTObj.AddAssignNewValue("0DB59732-DF98-49A6-915C-76FBD1540D05","CA1F06DB-E981-4514-B251-A355E5E73C72",v_OPENFORMNUMB);
            int DTT_C2=0;
            MainFrm.DTTObj.AddForI("81EBC8A1-7A90-4792-B8FA-83AC24FE46D7","FOR (i := 0; i < opened Forms Number; i := i + 1)","");
            IDVariant I=new IDVariant(0, 1);
            
            for (I = closeAllForms_FI2_f1(I); closeAllForms_FI2_f2(I, v_OPENFORMNUMB); I = closeAllForms_FI2_f3(I)) {
                DTT_C2++;
                if (!MainFrm.DTTObj.CheckLoop("81EBC8A1-7A90-4792-B8FA-83AC24FE46D7",DTT_C2)) break;
            WebForm v_IDF = null;
            MainFrm.DTTObj.AddAssign("BFB6A09E-A3F4-44DE-B46F-8A8CE118D9D7","idf := Get Open Form (i)", "", v_IDF);
            MainFrm.DTTObj.AddToken("BFB6A09E-A3F4-44DE-B46F-8A8CE118D9D7","99634AEE-DC82-4BED-8D88-243310AEFBE3", 1376256, "i",I);
            v_IDF = MainFrm.GetOpenForm(I.intValue());
            MainFrm.DTTObj.AddAssignNewValue("BFB6A09E-A3F4-44DE-B46F-8A8CE118D9D7","3CC6D115-1B9F-4BD3-90FC-1D0AF030BD1B",v_IDF);
                MainFrm.DTTObj.AddSubProc("7BC9B721-E03F-4796-8781-71B244019461","idf.Close","");

                MainFrm.DTTObj.AddParameter("7BC9B721-E03F-4796-8781-71B244019461","486FB4C4-0975-4D7B-8CD1-7588D7FA1ECC","Confirm",new IDVariant(0L).booleanValue());

                MainFrm.UnloadForm(v_IDF.FormIdx, new IDVariant(0L).booleanValue());

            } // end for i
            MainFrm.DTTObj.EndForI("81EBC8A1-7A90-4792-B8FA-83AC24FE46D7","FOR (i := 0; i < opened Forms Number; i := i + 1)", "", DTT_C2);
            MainFrm.DTTObj.ExitProc("42E92320-1849-4C4A-AD36-4A5900DEAB84","close All Forms", "", 3, "MainFrm");
            return 0;
    } 
    catch (Exception _e) {
            // standard exception handler 
            MainFrm.DTTObj.AddException("42E92320-1849-4C4A-AD36-4A5900DEAB84","close All Forms","", _e);
            MainFrm.ErrObj.ProcError("Assenze", "closeAllForms", _e);
            MainFrm.DTTObj.ExitProc("42E92320-1849-4C4A-AD36-4A5900DEAB84","close All Forms", "", 3, "MainFrm");
            return -1;
        }
    }

    private IDVariant closeAllForms_FI2_f1(IDVariant I) throws Exception{ return I;
    }

    private boolean closeAllForms_FI2_f2(IDVariant I,IDVariant v_OPENFORMNUMB) throws Exception{
        MainFrm.DTTObj.AddToken("81EBC8A1-7A90-4792-B8FA-83AC24FE46D7","99634AEE-DC82-4BED-8D88-243310AEFBE3", 1376256, "i",I);
        MainFrm.DTTObj.AddToken("81EBC8A1-7A90-4792-B8FA-83AC24FE46D7","CA1F06DB-E981-4514-B251-A355E5E73C72", 1376256, "opened Forms Number",v_OPENFORMNUMB);
    return I.compareTo(v_OPENFORMNUMB,true)<0;
    }

    private IDVariant closeAllForms_FI2_f3(IDVariant I) throws Exception{
        MainFrm.DTTObj.AddAssign("B8C75B98-8D0B-4595-95DD-8C74D4C8AFFF","i := i + 1", "", I);
        MainFrm.DTTObj.AddToken("B8C75B98-8D0B-4595-95DD-8C74D4C8AFFF","99634AEE-DC82-4BED-8D88-243310AEFBE3", 1376256, "i", I);
        I=IDL.Add(I,new IDVariant(1L));
        MainFrm.DTTObj.AddAssignNewValue("B8C75B98-8D0B-4595-95DD-8C74D4C8AFFF","99634AEE-DC82-4BED-8D88-243310AEFBE3",I);
    return I;
    }
    public IDCollection GetCustomizedButtons() {
    StringBuffer _buf = new StringBuffer();
    int _ret = 0;
    try {
        if (!MainFrm.DTTObj.EnterProc("D664A968-E229-4753-9874-5DBFC69C084B","Get Customized Buttons","the default modal buttons for all modal forms are created in this method that is meant to be called in globalActivate", 2, "MainFrm")) return null;
          ModalButtonInfo v_CONFIRBUTTON = null;
        MainFrm.DTTObj.AddAssign("B33BAF96-989E-4110-991A-2E5181C119D2","confirm Button := Modal Button Info.create (Confirm)", "", v_CONFIRBUTTON);
        MainFrm.DTTObj.AddToken("B33BAF96-989E-4110-991A-2E5181C119D2","E8F206A2-FAF9-4E9A-8545-E0007F9E5901", 589824, "Confirm",new IDVariant("con"));
        v_CONFIRBUTTON = ModalButtonInfo.create(
        new IDVariant("con"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
        MainFrm.DTTObj.AddAssignNewValue("B33BAF96-989E-4110-991A-2E5181C119D2","EA27B9E6-22D6-4E76-864D-9504F1E94AE7",v_CONFIRBUTTON);
    ModalButtonInfo v_CANCELBUTTON = null;
        MainFrm.DTTObj.AddAssign("6794FA85-68CE-4C05-B5C2-F9CEF334EED6","cancel Button := Modal Button Info.create (Close)", "", v_CANCELBUTTON);
        MainFrm.DTTObj.AddToken("6794FA85-68CE-4C05-B5C2-F9CEF334EED6","2FFFAAA5-C026-42A9-A14E-D670A5548A0C", 589824, "Close",new IDVariant("clo"));
        v_CANCELBUTTON = ModalButtonInfo.create(
        new IDVariant("clo"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
        MainFrm.DTTObj.AddAssignNewValue("6794FA85-68CE-4C05-B5C2-F9CEF334EED6","C17E6DCA-7611-4822-8AD8-EA2031819B01",v_CANCELBUTTON);
        MainFrm.DTTObj.AddAssign("BBAF5F7B-017C-4CF3-BC0F-C2099D1689AE","confirm Button.Caption := C\" Conferma\"", "", v_CONFIRBUTTON.getCAPTION());
        v_CONFIRBUTTON.setCAPTION(new IDVariant(" Conferma"));
        MainFrm.DTTObj.AddAssignNewValue("BBAF5F7B-017C-4CF3-BC0F-C2099D1689AE","EA27B9E6-22D6-4E76-864D-9504F1E94AE7",v_CONFIRBUTTON.getCAPTION());

        MainFrm.DTTObj.AddAssign("16D367EF-9B05-4E2B-B369-AA9599F2BBD6","cancel Button.Caption := C\" Annulla\"", "", v_CANCELBUTTON.getCAPTION());
        v_CANCELBUTTON.setCAPTION(new IDVariant(" Annulla"));
        MainFrm.DTTObj.AddAssignNewValue("16D367EF-9B05-4E2B-B369-AA9599F2BBD6","C17E6DCA-7611-4822-8AD8-EA2031819B01",v_CANCELBUTTON.getCAPTION());

        MainFrm.DTTObj.AddAssign("B48C7CCB-7192-4A7E-9642-E31D1FBF4CD8","cancel Button.Positioning Type := percentage", "", v_CANCELBUTTON.getPOSITIONTYPE());
        MainFrm.DTTObj.AddToken("B48C7CCB-7192-4A7E-9642-E31D1FBF4CD8","6C0BB62F-1EC2-480F-A395-8E96A3CBCF1D", 589824, "percentage",new IDVariant("%"));
        v_CANCELBUTTON.setPOSITIONTYPE(new IDVariant("%"));
        MainFrm.DTTObj.AddAssignNewValue("B48C7CCB-7192-4A7E-9642-E31D1FBF4CD8","C17E6DCA-7611-4822-8AD8-EA2031819B01",v_CANCELBUTTON.getPOSITIONTYPE());

        MainFrm.DTTObj.AddAssign("CAA78A81-ADDD-4BD9-AA2D-AD891127D1D4","cancel Button.Positioning Value := C40", "", v_CANCELBUTTON.getPOSITIOVALUE());
        v_CANCELBUTTON.setPOSITIOVALUE(new IDVariant(40L));
        MainFrm.DTTObj.AddAssignNewValue("CAA78A81-ADDD-4BD9-AA2D-AD891127D1D4","C17E6DCA-7611-4822-8AD8-EA2031819B01",v_CANCELBUTTON.getPOSITIOVALUE());

    IDCollection v_CUSTOMBUTTON = null;
        MainFrm.DTTObj.AddAssign("F5F50203-EA44-4F7E-A08F-A2C96F180338","customized Buttons := new ()", "", v_CUSTOMBUTTON);
        v_CUSTOMBUTTON =new IDCollection();
        MainFrm.DTTObj.AddAssignNewValue("F5F50203-EA44-4F7E-A08F-A2C96F180338","D942568A-48E0-4C87-B7B9-2F6F168F9A3D",v_CUSTOMBUTTON);
        MainFrm.DTTObj.AddSubProc("415A4363-9574-4AF2-AF69-1192EDCB9212","customized Buttons.Add","");

        MainFrm.DTTObj.AddParameter("415A4363-9574-4AF2-AF69-1192EDCB9212","4CAA011B-86C1-4336-9507-1A9DAAC33EC2","New Document",v_CONFIRBUTTON);

            v_CUSTOMBUTTON.Add(v_CONFIRBUTTON);
        MainFrm.DTTObj.AddSubProc("BEE3421A-D068-45B6-AFB2-D7C7D9C3A93C","customized Buttons.Add","");

        MainFrm.DTTObj.AddParameter("BEE3421A-D068-45B6-AFB2-D7C7D9C3A93C","978D297E-161F-41FC-B979-CACD84DEBDA2","New Document", v_CANCELBUTTON);

            v_CUSTOMBUTTON.Add(v_CANCELBUTTON);
      MainFrm.DTTObj.AddReturn("B26C5940-1552-4FC2-8B9F-4A2D11C10EE6","RETURN customized Buttons", "", v_CUSTOMBUTTON);
        MainFrm.DTTObj.ExitProc("D664A968-E229-4753-9874-5DBFC69C084B","Get Customized Buttons","the default modal buttons for all modal forms are created in this method that is meant to be called in globalActivate", 2, "MainFrm");
        	return v_CUSTOMBUTTON;
    } 
    catch (Exception _e) {
            // standard exception handler 
            MainFrm.DTTObj.AddException("D664A968-E229-4753-9874-5DBFC69C084B","Get Customized Buttons","the default modal buttons for all modal forms are created in this method that is meant to be called in globalActivate", _e);
            MainFrm.ErrObj.ProcError("Assenze", "GetCustomizedButtons", _e);
            MainFrm.DTTObj.ExitProc("D664A968-E229-4753-9874-5DBFC69C084B","Get Customized Buttons","the default modal buttons for all modal forms are created in this method that is meant to be called in globalActivate", 2, "MainFrm");
            return null ;
        }
    }
    public int CreateNewQappData() {
    StringBuffer _buf = new StringBuffer();
    int _ret = 0;
    try {
        if (!MainFrm.DTTObj.EnterProc("4FD9EE6F-34EB-4E08-AE4A-8A90AC19260F","Create New QappData","", 3, "MainFrm")) return 0;
            MainFrm.DTTObj.ExitProc("4FD9EE6F-34EB-4E08-AE4A-8A90AC19260F","Create New QappData", "", 3, "MainFrm");
            return 0;
    } 
    catch (Exception _e) {
            // standard exception handler 
            MainFrm.DTTObj.AddException("4FD9EE6F-34EB-4E08-AE4A-8A90AC19260F","Create New QappData","", _e);
            MainFrm.ErrObj.ProcError("Assenze", "CreateNewQappData", _e);
            MainFrm.DTTObj.ExitProc("4FD9EE6F-34EB-4E08-AE4A-8A90AC19260F","Create New QappData", "", 3, "MainFrm");
            return -1;
        }
    }
    /**
    * Logoff system event, forwarded to the components.
    */
    public void OnLogoff(IDVariant Skip, IDVariant Cancel) {
        DispatchToComp("OnLogoff",new Object[]{Skip,Cancel});
    }

    /**
    * TerminateApp system event 
    *  
    * \ingroup events 
    */
    public void TerminateApp() {
        DispatchToComp("TerminateApp",new Object[]{});
    }

    /**
    * OnResize system event 
    *  
    * \ingroup events 
    */
    public void OnWepResize() {
        DispatchToComp("OnWepResize",new Object[]{});
    }
    // 
    // Global Data Source
    // 
     public void OnTableSubstitution(IDVariant PreviousTableCode, IDVariant Join, IDVariant TableCode, IDVariant Reason, IDVariant QueryType) {
        DispatchToComp("OnTableSubstitution",new Object[]{PreviousTableCode,Join,TableCode,Reason,QueryType});
    }

     public void OnAppMessage(IDVariant Message, Object Parameter ) {
    }
     public void ShowDesktop( ) { 
     if (RD3CompressFiles) {
     RenderAllImages(true); 
     }
     else {
        StreamFile(RealPath + "/Desktop.htm"); 
     }
    }
     public boolean HandleCommand(XMLNode node) {
     String cmdvalue=node.GetAttribute("obn");
     ExtractUrlParams2("CMD=" + cmdvalue);
     cmdvalue=GetUrlParam().stringValue();


                    DTTObj.SetRequestName("Command " + cmdvalue, "Query String Command Detected", 30);

                    boolean ro=RolObj.CheckRole();
                    boolean cr=false;
                    if (ro) {
                        cr=CmdObj.ExecCmdCode(cmdvalue);
                    }
                    if (!ro||!cr) {
                            DTTObj.AddMsg(3, "", 152, "MainFrm.BeginRequest", "Fire OnCommand(" + cmdvalue + ") event");
                            OnCommand(new IDVariant(cmdvalue));
                    }


        if (cmdvalue.equals("?IDVER")) DumpVersions(true);
        if (cmdvalue.equals("?DEBUG")) {
            OpenDebugWindow();
        }
        
        if (cmdvalue.equals("?DTTOK")) {
            DTTObj.DTTStarted=true;
            java.lang.String an = "DTT Started";
    IDVariant aPa=new IDVariant(an);
            set_AlertMessage(aPa);

        }

        if (cmdvalue.equals("?DTTKO")) {
            DTTObj.DTTStarted=false;
            java.lang.String an = "DTT Stopped";
    IDVariant aPa=new IDVariant(an);
            set_AlertMessage(aPa);
        }

        return true;
    }
    // 
     public String GetAppLanguage() {
    // 
    // restituzione del language 
        if (RTCObj.Enabled && !".".equals(RolObj.glbLanguage)) {
            return RolObj.glbLanguage;
        }
        return MyParamsObj().LANGUAGE;
    }

}
