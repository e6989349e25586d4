package ValraTo;
import com.progamma.IDVariant;
import com.progamma.XMLNode;
import com.progamma.doc.IDDocument;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public final class MyWebEntryPoint extends WebEntryPoint {

  public MyWebEntryPoint MainFrm = this;

  public void OnSendMessage( WebForm Form , IDVariant Message , WebForm Sender , IDDocument Doc , IDVariant Par1 , IDVariant Par2 , IDVariant Par3 , IDVariant Par4)
  {
    DispatchToOwner(  "OnSendMessage" ,  new Object[] { Form ,  Message ,  Sender ,  Doc ,  Par1 ,  Par2 ,  Par3 ,  Par4 } );
    StringBuffer S;
    S = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      if( !MainFrm.DTTObj.EnterProc( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "Global Form Send Message" ,  "" , 1,  "Qapp Content") )
      {
        return;
      }
      MainFrm.DTTObj.AddParameter( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "251B0C06-5AF7-4E4F-8695-8A756F7DE5EC" , "Form" , Form);
      MainFrm.DTTObj.AddParameter( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "130BA7BE-C41F-41EE-85B2-9703DC69905B" , "Message" , Message);
      MainFrm.DTTObj.AddParameter( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "5D779125-381F-475D-B95D-AB3B0B9A0076" , "Sender" , Sender);
      MainFrm.DTTObj.AddParameter( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "E255FE59-902F-47F8-A0D2-E8E430D60F9B" , "Doc" , Doc);
      MainFrm.DTTObj.AddParameter( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "3A752E41-4568-4ECB-9510-ADF418CEDCAC" , "Par 1" , Par1);
      MainFrm.DTTObj.AddParameter( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "4BD7F486-5C89-460E-99B6-D3DACC67922D" , "Par 2" , Par2);
      MainFrm.DTTObj.AddParameter( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "713F405B-4F6B-494D-929D-B0AFC5A4253F" , "Par 3" , Par3);
      MainFrm.DTTObj.AddParameter( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "3DB31330-A475-4391-8888-9AE2342A6E07" , "Par 4" , Par4);
      MainFrm.DTTObj.ExitProc( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "Global Form Send Message" ,  "" , 1,  "Qapp Content");
    }
    catch (Exception _e)
    {
      MainFrm.DTTObj.AddException( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "Global Form Send Message" ,  "" , _e);
      MainFrm.ErrObj.ProcError("ValraTo" , "GlobalFormSendMessage" , _e);
      MainFrm.DTTObj.ExitProc( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "Global Form Send Message" ,  "" , 1,  "Qapp Content");
    }
  }
  public void InitApp()
  {
    DispatchToComp( "InitApp" , new Object[0] );
  }
  public void Login( IDVariant UserName , IDVariant Password , IDVariant DataValid)
  {
    DispatchToComp( "Login" , new Object[] { UserName , Password , DataValid } );
  }
  public void AfterLogin()
  {
    DispatchToComp( "AfterLogin" , new Object[0] );
  }
  public void OnLogoff( IDVariant Skip , IDVariant Cancel)
  {
    DispatchToComp( "OnLogoff" , new Object[] { Skip , Cancel } );
  }
  public void TerminateApp()
  {
    DispatchToComp( "TerminateApp" , new Object[0] );
  }
  public void OnWepResize()
  {
    DispatchToComp( "OnWepResize" , new Object[0] );
  }
  public void OnTableSubstitution( IDVariant PreviousTableCode , IDVariant Join , IDVariant TableCode , IDVariant Reason , IDVariant QueryType)
  {
    DispatchToComp( "OnTableSubstitution" , new Object[] { PreviousTableCode , Join , TableCode , Reason , QueryType } );
  }
  public void OnAppMessage( IDVariant Message , Object Parameter)
  {
  }
  public void ShowDesktop()
  {
    if (RD3CompressFiles){
        RenderAllImages(true);
    } else {
        StreamFile(RealPath + "/Desktop.htm");
    }
  }
  public boolean HandleCommand( XMLNode node)
  {
    String cmdvalue = node.GetAttribute("obn");
    ExtractUrlParams2("CMD=" + cmdvalue);
	cmdvalue = GetUrlParam().stringValue();
    DTTObj.SetRequestName(("Command " + cmdvalue) ,"Query String Command Detected" ,30);
    boolean ro = RolObj.CheckRole();
    boolean cr = false;
    if (ro) cr = CmdObj.ExecCmdCode(cmdvalue);
    if (!ro || !cr)
    {
        DTTObj.AddMsg(3,  "" , 152, "MainFrm.BeginRequest", ("Fire OnCommand(" + cmdvalue + ") event"));
        OnCommand(new IDVariant(cmdvalue));
    }
    if (cmdvalue.equals("?IDVER")) {DumpVersions(true);}
	if (cmdvalue.equals("?DEBUG")) {OpenDebugWindow();}
    if (cmdvalue.equals("?DTTOK")) {DTTObj.DTTStarted = true; set_AlertMessage(new IDVariant("DTT Started"));}
	if (cmdvalue.equals("?DTTKO")) {DTTObj.DTTStarted = false; set_AlertMessage(new IDVariant("DTT Stopped"));}
    return true;
  }
  public String GetAppLanguage()
  {
    if (RTCObj.Enabled && !".".equals(RolObj.glbLanguage)) {
        return(RolObj.glbLanguage);
    }
    return MyParamsObj().LANGUAGE;
  }
  public String GetAppUrl(  boolean defDoc, boolean defPort)
  {
    if (CompOwner != null) {
        return CompOwner.GetAppUrl(defDoc);
    }
    if (Request == null) return "";
    String url;
    url = Request.getScheme() + "://";
    url = url + Request.getServerName();
    if (Request.getServerPort() > 0 && (defPort
            || (Request.getScheme().equals("http")  && Request.getServerPort() != 80  )
            || (Request.getScheme().equals("https") && Request.getServerPort() != 443 )
       )) {
        url = url + ":" + Request.getServerPort();
    }
    url = url + Request.getContextPath();
    if (!url.endsWith("/")) url = url + "/";
    if (defDoc) url = url + RD3EntryPoint;
    return url;
  }

  @Override
  public void AddCustomToManifest(  ArrayList CachedFiles)
  {
      super.AddCustomToManifest(CachedFiles);
  }
  @Override
  public void GetFontsList(  ArrayList Fonts)
  {
    super.GetFontsList(Fonts);
  }

          private void  readObject(ObjectInputStream in) throws Exception
        {
         in.defaultReadObject();
          MyGlb.readObject(this,in);
          MyCmdHandler.readObject(this,in);
          MyTimerHandler.readObject(this,in);
          MyIndHandler.readObject(this,in);
        }
        private void writeObject(ObjectOutputStream out) throws Exception
        {
          out.defaultWriteObject();
           MyGlb.writeObject(this,out);
          MyCmdHandler.writeObject(this,out);
          MyTimerHandler.writeObject(this,out);
          MyIndHandler.writeObject(this,out);
        }
        class _DontSerialize { }
        private _DontSerialize ds = new _DontSerialize();
}
