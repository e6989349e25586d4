import NESToolbox.Translator;

import ValraTo.AssenzaHelper;
import ValraTo.CommandHandler;
import ValraTo.ConfigurationAssenze;
import ValraTo.TipoAssenza;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.is.ACommand;
import com.progamma.is.WebEntryPoint;

public final class MyWebEntryPoint extends WebEntryPoint
{
  // Definition of MainFrm entry point
  public MyWebEntryPoint MainFrm = this;

  private CommandHandler ASSECOMMHAND = null;

  public void InitApp()
  {
    DispatchToComp("InitApp", new Object[] {});

    new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;
      if (!MainFrm.DTTObj.EnterProc("8FD922FE-ACB6-49FC-8074-3397CBE6D897",
                                    "Initialize",
                                    "An event fired by the application when it is initialized",
                                    0, "MainFrm")) return;

// Additional code for initialization
      MainFrm.DTTObj.AddSubProc("8B304C6C-BF95-42F9-8870-E441B4EECD90",
                                "Translator.Set Language",
                                "");
      Translator.SetLanguage(new IDVariant("ITA"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
// ASSOCIARE USER COMMANDS SET ALL'INSTANZA DI QAPPCORE
      ACommand v_USERCOMMASET = null;
      MainFrm.DTTObj.AddAssign("D9756C97-90AD-49C0-842A-DBB96875DE80", "user Command Set := new ()",
                               "", v_USERCOMMASET);
      v_USERCOMMASET = new ACommand();
      MainFrm.DTTObj.AddAssignNewValue("D9756C97-90AD-49C0-842A-DBB96875DE80", "719AF751-9E14-4300-BF85-A408FA655CE9",
                                       v_USERCOMMASET);
      
      MainFrm.DTTObj.AddSubProc("C85F7B87-0AD6-4395-9691-67E78B11BFEA", "Assenze.Add Command Set",
                                "");
      MainFrm.DTTObj.AddParameter("C85F7B87-0AD6-4395-9691-67E78B11BFEA", "027BA818-C1F2-4399-95CE-9B4250D6E5B9", "Cmd Set",
                                  v_USERCOMMASET);
      MainFrm.CmdObj.AppendCmdSet(v_USERCOMMASET);
// Initialize the instance of QApp Core
      MainFrm.DTTObj.AddSubProc("9310FB9F-867D-4F7B-940B-B0587B9E583B", "Qapp Core.initialize QApp",
                                "");
      MainFrm.QappCoreObject.initializeQApp(ASSECOMMHAND,
                                            new IDVariant("Assenze"),
                                            new IDVariant("Assenze"),
                                            new IDVariant("mainicon.png"),
                                            new IDVariant("menuicon.png"),
                                            new IDVariant("menuiconmob.png"),
                                            new IDVariant(-1L),
                                            new IDVariant(-1L),
                                            new IDVariant(-1L),
                                            new IDVariant(-1L),
                                            new IDVariant(""),
                                            new IDVariant(""),
                                            new IDVariant("https://docs.vendor.example/qassenze/#/"),
                                            v_USERCOMMASET); // user command set
// Set runtime behavior and properties
      MainFrm.DTTObj.AddSubProc("D08AA095-232B-4329-BD60-5F1F19A1885F", "Qapp Core.set Qapp Runtime Behavior",
                                "");
      MainFrm.QappCoreObject.setQappRuntimeBehavior(new IDVariant(0L), new IDVariant(0L), new IDVariant(0L), new IDVariant(-1L), new IDVariant(-1L),
                                                    new IDVariant(0L), new IDVariant(0L), new IDVariant(0L), new IDVariant(-1L));


// Read Utente Bacheca
      MainFrm.DTTObj.AddSubProc("1F645336-B635-4664-B18A-F7180AE36B2E", "Qapp Content.read Utente Bacheca",
                                "");
      MainFrm.ValraToObject.readUtenteBacheca();



// Memorizza la versione compilata
      MainFrm.DTTObj.AddAssign("D32D073A-CD77-4CE4-BA16-140F9A7B84D6", "Application Version Qapp Core (Qapp Core) := C\"2022.6\"",
                               "", MainFrm.QappCoreObject.APPLICVERSIO);
      MainFrm.QappCoreObject.APPLICVERSIO = new IDVariant("2022.6");
      MainFrm.DTTObj.AddAssignNewValue("D32D073A-CD77-4CE4-BA16-140F9A7B84D6", "6E02F8D7-0B54-45AD-BDB0-2F2B08797EB4",
                                       MainFrm.QappCoreObject.APPLICVERSIO);
// Check component versions (QappCore, NESToolbox)
      IDMap v_COMPONVERSIO = null;
      MainFrm.DTTObj.AddAssign("054A7FA5-088B-4573-9F2C-D0A2EE48CC23", "component Versions := new ()",
                               "", v_COMPONVERSIO);
      v_COMPONVERSIO = new IDMap();
      MainFrm.DTTObj.AddAssignNewValue("054A7FA5-088B-4573-9F2C-D0A2EE48CC23", "0E69D9E9-820C-4376-BFA2-12C1A322CAE1",
                                       v_COMPONVERSIO);
      MainFrm.DTTObj.AddSubProc("D6065207-D24C-4E39-876C-FA370F248D66", "component Versions.Set Value",
                                "");
      MainFrm.DTTObj.AddParameter("D6065207-D24C-4E39-876C-FA370F248D66", "38AEA2EB-A1CA-4CC6-B92D-831EBD6355EC", "Key",
                                  new IDVariant("QappCore"));
      MainFrm.DTTObj.AddParameter("D6065207-D24C-4E39-876C-FA370F248D66", "E9FD31CD-4BA9-4179-91DA-CC58258ABFAC", "Value",
                                  new IDVariant("2022.11"));
      v_COMPONVERSIO.set_Value(new IDVariant("QappCore"), new IDVariant("2022.11"));
      MainFrm.DTTObj.AddSubProc("02573E6D-34B4-46C8-8C5C-480C2D29BBC0", "component Versions.Set Value",
                                "");
      MainFrm.DTTObj.AddParameter("02573E6D-34B4-46C8-8C5C-480C2D29BBC0", "CDD7CB16-50DE-4C08-8633-6B1943AC19F8", "Key",
                                  new IDVariant("NESToolbox"));
      MainFrm.DTTObj.AddParameter("02573E6D-34B4-46C8-8C5C-480C2D29BBC0", "7A0CBA07-0916-49D5-8E6D-5CCE186E9561", "Value",
                                  new IDVariant("2022.8"));
      v_COMPONVERSIO.set_Value(new IDVariant("NESToolbox"), new IDVariant("2022.8"));
      MainFrm.DTTObj.AddSubProc("5B583F33-5D0D-47D6-AA25-7EFCB37C24E1", "NES Toolbox.check Component Versions",
                                "");
      MainFrm.NESToolboxObject.checkComponentVersions(v_COMPONVERSIO);
// Copy the Qualibus connection settings to Assenze Db
      MainFrm.DTTObj.AddAssign("E5C0C436-22A1-4E1B-831B-80B57643F055", "Assenze Db (Assenze Db).Default Connection String := Qualibus.Default Connection String",
                               "", MainFrm.AssenzeDbObject.DefaultConnStr());
      MainFrm.DTTObj.AddToken("E5C0C436-22A1-4E1B-831B-80B57643F055", "9CA8C5C1-3CCD-4F67-A7AF-2B58F6A05D65", 196608, "Qualibus.Default Connection String",
                              new IDVariant(MainFrm.QualibusObject.DefaultConnStr()));
      MainFrm.AssenzeDbObject.set_DefaultConnStr(new IDVariant(MainFrm.QualibusObject.DefaultConnStr()).stringValue());
      MainFrm.DTTObj.AddAssignNewValue("E5C0C436-22A1-4E1B-831B-80B57643F055", "35E568D0-522A-454E-87A4-D00CF4388694",
                                       MainFrm.AssenzeDbObject.DefaultConnStr());
      MainFrm.DTTObj.AddAssign("8B2F3F6B-3298-436D-9403-9C02202930C1", "Assenze Db (Assenze Db).Default User ID := Qualibus.Default User ID",
                               "", MainFrm.AssenzeDbObject.DefaultUserId());
      MainFrm.DTTObj.AddToken("8B2F3F6B-3298-436D-9403-9C02202930C1", "9CA8C5C1-3CCD-4F67-A7AF-2B58F6A05D65", 196608, "Qualibus.Default User ID",
                              new IDVariant(MainFrm.QualibusObject.DefaultUserId()));
      MainFrm.AssenzeDbObject.set_DefaultUserId(new IDVariant(MainFrm.QualibusObject.DefaultUserId()).stringValue());
      MainFrm.DTTObj.AddAssignNewValue("8B2F3F6B-3298-436D-9403-9C02202930C1", "35E568D0-522A-454E-87A4-D00CF4388694",
                                       MainFrm.AssenzeDbObject.DefaultUserId());
      MainFrm.DTTObj.AddAssign("C2272B62-3063-4EC7-8C56-C17E68C6E094", "Assenze Db (Assenze Db).Default Password := Qualibus.Default Password",
                               "", MainFrm.AssenzeDbObject.DefaultPassword());
      MainFrm.DTTObj.AddToken("C2272B62-3063-4EC7-8C56-C17E68C6E094", "9CA8C5C1-3CCD-4F67-A7AF-2B58F6A05D65", 196608, "Qualibus.Default Password",
                              new IDVariant(MainFrm.QualibusObject.DefaultPassword()));
      MainFrm.AssenzeDbObject.set_DefaultPassword(new IDVariant(MainFrm.QualibusObject.DefaultPassword()).stringValue());
      MainFrm.DTTObj.AddAssignNewValue("C2272B62-3063-4EC7-8C56-C17E68C6E094", "35E568D0-522A-454E-87A4-D00CF4388694",
                                       MainFrm.AssenzeDbObject.DefaultPassword());

// it checks if the configuration assenze is in db
      ConfigurationAssenze v_CA = null;
      MainFrm.DTTObj.AddAssign("107D7672-018E-4E62-AA75-A976EEB9A8B4", "ca := Configuration Assenze.get Configuration Assenze ()",
                               "checks if the configuration assenze it is in db", v_CA);
      v_CA = ConfigurationAssenze.getConfigurationAssenze(MainFrm.ValraToObject.MainFrm, MainFrm.ValraToObject.IMDB);
      MainFrm.DTTObj.AddAssignNewValue("107D7672-018E-4E62-AA75-A976EEB9A8B4", "084E24E1-85A5-4260-A3EC-8231CA8EF140",
                                       v_CA);


      MainFrm.DTTObj.AddSubProc("6F3B2EF0-DC54-4679-B801-895955494A1C", "Tipo Assenza.create Default Values",
                                "");
      TipoAssenza.createDefaultValues(MainFrm.ValraToObject.MainFrm, MainFrm.ValraToObject.IMDB);

// converte i vecchi dati Qapp in assenze
      MainFrm.DTTObj.AddSubProc("7AD313E1-2C0C-4C5F-8FF1-D53B3C5E283F", "Assenza Helper.convert Old Qapp Data Into Assenze",
                                "");
      AssenzaHelper.convertOldQappDataIntoAssenze(MainFrm.ValraToObject.MainFrm, MainFrm.ValraToObject.IMDB);
// End additional code

      MainFrm.DTTObj.ExitProc("8FD922FE-ACB6-49FC-8074-3397CBE6D897",
                              "Initialize",
                              "An event fired by the application when it is initialized",
                              0, "MainFrm");
    }
    catch(Exception localException)
    {
      MainFrm.DTTObj.AddException("8FD922FE-ACB6-49FC-8074-3397CBE6D897",
                                  "Initialize",
                                  "An event fired by the application when it is initialized",
                                  localException);
      MainFrm.ErrObj.ProcError("Assenze", "Initialize", localException);
      MainFrm.DTTObj.ExitProc("8FD922FE-ACB6-49FC-8074-3397CBE6D897",
                              "Initialize",
                              "An event fired by the application when it is initialized",
                              0, "MainFrm");
    }
  }

  public void Login(IDVariant UserName,
                    IDVariant Password,
                    IDVariant DataValid)
  {
    DispatchToComp("Login", new Object[] {UserName, Password, DataValid});

    new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;
      if (!MainFrm.DTTObj.EnterProc("DEB529C1-94AA-42F5-8F0C-A8F25EE7F4BC",
                                    "On Login Event",
                                    "An event fired by the application when the user performs a login",
                                    0, "MainFrm")) return;
      MainFrm.DTTObj.AddParameter("DEB529C1-94AA-42F5-8F0C-A8F25EE7F4BC", "DC747BDD-CDDE-4C55-A6EA-76B56B5FF10B",
                                  "User Name", UserName);
      MainFrm.DTTObj.AddParameter("DEB529C1-94AA-42F5-8F0C-A8F25EE7F4BC", "170EBE81-250F-436F-AA9F-F817553E53F0",
                                  "Password", Password);
      MainFrm.DTTObj.AddParameter("DEB529C1-94AA-42F5-8F0C-A8F25EE7F4BC", "32E53F0A-D80A-4C93-A55B-370A69BF5B34",
                                  "Data Valid", DataValid);
      MainFrm.DTTObj.AddSubProc("B63D69F7-D1EF-4E42-9FB4-0A9EF9C9A69F", "Assenze.close All Forms",
                                "");
      closeAllForms();
      MainFrm.DTTObj.ExitProc("DEB529C1-94AA-42F5-8F0C-A8F25EE7F4BC",
                              "On Login Event",
                              "An event fired by the application when the user performs a login",
                              0, "MainFrm");
    }
    catch(Exception localException)
    {
      MainFrm.DTTObj.AddException("DEB529C1-94AA-42F5-8F0C-A8F25EE7F4BC",
                                  "On Login Event",
                                  "An event fired by the application when the user performs a login",
                                  localException);
      MainFrm.ErrObj.ProcError("Assenze", "OnLoginEvent", localException);
      MainFrm.DTTObj.ExitProc("DEB529C1-94AA-42F5-8F0C-A8F25EE7F4BC",
                              "On Login Event",
                              "An event fired by the application when the user performs a login",
                              0, "MainFrm");
    }
  }

}
