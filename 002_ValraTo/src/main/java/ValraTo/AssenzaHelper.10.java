package ValraTo;
import NESToolbox.SH;

import QappCore.Personale;
import QappCore.QappData;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;

/**
 * Document that holds one absence: its type, dates and times, the source board entry, the staff
 * involved and the user's commitments.
 */
public class AssenzaHelper extends IDDocument  {


    // ATTRIBUTES
	// ----------------------------------------------------------------------------
   private MyWebEntryPoint   MainFrm;
   private IMDBObj        IMDB;
   
   
   // OBJECTS
   // ----------------------------------------------------------------------------
   
   public QappData            IMPEGNBACHEC   = null;
   /**
    * Starts empty, so an absence built without a staff list still has a non-null collection.
    */
   public IDCollection        PERSONALLIST   = new IDCollection();
   public IDCollection        IMPEGNUTENTE   = new IDCollection();

   /**
    * Builds an absence from the given type, dates, times, board entry, staff list and user commitments.
    */

   public static AssenzaHelper CreateAssenzaOLD(IDVariant type, IDVariant startDate, IDVariant startTime, IDVariant endTime, IDVariant endDate, 
                                             QappData       impegnoBacheca, IDCollection personaleList,IDCollection        impegniUtente,
                                             MyWebEntryPoint MainFrm, IMDBObj IMDB)
   {
      StringBuffer NewText = new StringBuffer();
      
     
      int _RetValue;

      _RetValue = 0;
   
      // Handle Errors      
      try {
               //DTT
               _RetValue = 0;
               // When the tracer declines entry, the method returns null before creating anything,
               // so callers must handle null even without an exception.
               if (!MainFrm.DTTObj.EnterProc("75C14977-1E77-4907-A93D-3383B4A79772", "Create Assenza OLD", "", 2, "Assenza Helper")) {
                  return null;
               }
                  //DTT
                  MainFrm.DTTObj.AddParameter("75C14977-1E77-4907-A93D-3383B4A79772", "E4AB2AE3-CD83-4578-96B0-0ADBCF3A1242", "type", type);
                  //DTT
                  MainFrm.DTTObj.AddParameter("75C14977-1E77-4907-A93D-3383B4A79772", "5F8B410A-785E-4620-86F3-6B17509F05E9", "start Date", startDate);
                  //DTT
                  MainFrm.DTTObj.AddParameter("75C14977-1E77-4907-A93D-3383B4A79772", "DAA0E4D1-D2AB-49DE-9F65-BECE4872F843", "start Time", startTime);
                  //DTT
                  MainFrm.DTTObj.AddParameter("75C14977-1E77-4907-A93D-3383B4A79772", "45419CE4-C4B0-4D23-B869-F09AA099B1DC", "end Time", endTime);
                  //DTT
                  MainFrm.DTTObj.AddParameter("75C14977-1E77-4907-A93D-3383B4A79772", "580AAF77-9589-4073-900A-12BE17C53644", "end Date", endDate);
                  //DTT
                  MainFrm.DTTObj.AddParameter("75C14977-1E77-4907-A93D-3383B4A79772", "1EA36F69-5708-454A-92FF-73E302BDD78B", "impegno Bacheca", impegnoBacheca);
                  //DTT
                  MainFrm.DTTObj.AddParameter("75C14977-1E77-4907-A93D-3383B4A79772", "4FBCD45E-8558-42C3-A81E-984DFC1EA6AA", "personale List", personaleList);
                  //DTT
                  MainFrm.DTTObj.AddParameter("75C14977-1E77-4907-A93D-3383B4A79772", "6DD27064-2304-4950-B254-9293942F4C98", "impegni Utente", impegniUtente);
                  AssenzaHelper a = null;
                  //DTT
                  MainFrm.DTTObj.AddAssign("63C1EA97-3E76-4E8E-A714-C668AAD6DBF4", "a := new ()", "", a);
                  a = new AssenzaHelper(MainFrm,IMDB);
                  //DTT
                  MainFrm.DTTObj.AddAssignNewValue("63C1EA97-3E76-4E8E-A714-C668AAD6DBF4", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a);
                  //DTT
                  MainFrm.DTTObj.AddSubProc("29A447D1-22EA-44B4-95AA-944F007A3973", "a.Init", "");
                  // Init runs before any setter, so every field not set below keeps the value Init
                  // gives it.
                  a.Init();
                  //DTT
                  MainFrm.DTTObj.AddAssign("30B478EE-B5AB-4224-B3F8-FB42E0597B54", "a.Type := type", "", a.getTYPE());
                  //DTT
                  MainFrm.DTTObj.AddToken("30B478EE-B5AB-4224-B3F8-FB42E0597B54", "E4AB2AE3-CD83-4578-96B0-0ADBCF3A1242", 1376256, "type", new IDVariant(type));
                  a.setTYPE(new IDVariant(type));
                  //DTT
                  MainFrm.DTTObj.AddAssignNewValue("30B478EE-B5AB-4224-B3F8-FB42E0597B54", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.getTYPE());
                  //DTT
                  MainFrm.DTTObj.AddAssign("FF76A845-F713-4AC7-878D-44233D8D5408", "a.Start Date := start Date", "", a.getSTARTDATE());
                  //DTT
                  MainFrm.DTTObj.AddToken("FF76A845-F713-4AC7-878D-44233D8D5408", "5F8B410A-785E-4620-86F3-6B17509F05E9", 1376256, "start Date", new IDVariant(startDate));
                  a.setSTARTDATE(new IDVariant(startDate));
                  //DTT
                  MainFrm.DTTObj.AddAssignNewValue("FF76A845-F713-4AC7-878D-44233D8D5408", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.getSTARTDATE());
                  //DTT
                  MainFrm.DTTObj.AddIf("D63893AD-7DBF-4E78-956F-1E76243DD14E", "IF start Time != #00:00:00#", "");
                  //DTT
                  MainFrm.DTTObj.AddToken("D63893AD-7DBF-4E78-956F-1E76243DD14E", "DAA0E4D1-D2AB-49DE-9F65-BECE4872F843", 1376256, "start Time", startTime);
                  // Midnight on 1899/12/30 is the empty value for a time variant, since a
                  // time-only value carries that base date. Any other value counts as a time the
                  // caller supplied.
                  if (startTime.compareTo(new IDVariant("1899/12/30 00:00:00", 3), true) != 0) {
                     //DTT
                     MainFrm.DTTObj.EnterIf("D63893AD-7DBF-4E78-956F-1E76243DD14E", "IF start Time != #00:00:00#", "");
                     //DTT
                     MainFrm.DTTObj.AddAssign("F9AC6F01-F25F-4B38-8A6F-550EC99B6E9D", "a.Start Time := start Time", "", a.getSTARTTIME());
                     //DTT
                     MainFrm.DTTObj.AddToken("F9AC6F01-F25F-4B38-8A6F-550EC99B6E9D", "DAA0E4D1-D2AB-49DE-9F65-BECE4872F843", 1376256, "start Time", new IDVariant(startTime));
                     a.setSTARTTIME(new IDVariant(startTime));
                     //DTT
                     MainFrm.DTTObj.AddAssignNewValue("F9AC6F01-F25F-4B38-8A6F-550EC99B6E9D", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.getSTARTTIME());
                  }
                  else {
                     //DTT
                     MainFrm.DTTObj.EnterElse("9412632D-A34A-46D4-9211-1E9CCA5526E3", "ELSE", "", "D63893AD-7DBF-4E78-956F-1E76243DD14E");
                     //DTT
                     MainFrm.DTTObj.AddAssign("DF32C72F-9BC5-4139-ABE0-47D88A119F26", "a.Start Time := get Default Start Time ()", "", a.getSTARTTIME());
                     a.setSTARTTIME(MainFrm.getDefaultStartTime());
                     //DTT
                     MainFrm.DTTObj.AddAssignNewValue("DF32C72F-9BC5-4139-ABE0-47D88A119F26", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.getSTARTTIME());
                  }
                  //DTT
                  MainFrm.DTTObj.EndIfBlk("D63893AD-7DBF-4E78-956F-1E76243DD14E");
                  //DTT
                  MainFrm.DTTObj.AddIf("CBA834AF-1BCE-4E64-87DF-5549D671E594", "IF end Time != #00:00:00#", "");
                  //DTT
                  MainFrm.DTTObj.AddToken("CBA834AF-1BCE-4E64-87DF-5549D671E594", "45419CE4-C4B0-4D23-B869-F09AA099B1DC", 1376256, "end Time", endTime);
                  if (endTime.compareTo(new IDVariant("1899/12/30 00:00:00", 3), true) != 0) {
                     //DTT
                     MainFrm.DTTObj.EnterIf("CBA834AF-1BCE-4E64-87DF-5549D671E594", "IF end Time != #00:00:00#", "");
                     //DTT
                     MainFrm.DTTObj.AddAssign("0E73BA97-04F8-4EFD-96AF-473297F6E365", "a.End Time := end Time", "", a.getENDTIME());
                     //DTT
                     MainFrm.DTTObj.AddToken("0E73BA97-04F8-4EFD-96AF-473297F6E365", "45419CE4-C4B0-4D23-B869-F09AA099B1DC", 1376256, "end Time", new IDVariant(endTime));
                     a.setENDTIME(new IDVariant(endTime));
                     //DTT
                     MainFrm.DTTObj.AddAssignNewValue("0E73BA97-04F8-4EFD-96AF-473297F6E365", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.getENDTIME());
                  }
                  else {
                     //DTT
                     MainFrm.DTTObj.EnterElse("31AFB9EF-4701-4585-A15D-109C8AFC6D50", "ELSE", "", "CBA834AF-1BCE-4E64-87DF-5549D671E594");
                     //DTT
                     MainFrm.DTTObj.AddAssign("EED659D9-87C1-4A21-9122-056F6FE6C21E", "a.End Time := get Default End Time ()", "", a.getENDTIME());
                     a.setENDTIME(MainFrm.getDefaultEndTime());
                     //DTT
                     MainFrm.DTTObj.AddAssignNewValue("EED659D9-87C1-4A21-9122-056F6FE6C21E", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.getENDTIME());
                  }
                  //DTT
                  MainFrm.DTTObj.EndIfBlk("CBA834AF-1BCE-4E64-87DF-5549D671E594");
                  //DTT
                  MainFrm.DTTObj.AddAssign("62212144-107C-48C7-AE1B-88D461B072BF", "a.Start Time := start Time", "", a.getSTARTTIME());
                  //DTT
                  MainFrm.DTTObj.AddToken("62212144-107C-48C7-AE1B-88D461B072BF", "DAA0E4D1-D2AB-49DE-9F65-BECE4872F843", 1376256, "start Time", new IDVariant(startTime));
                  // Whatever the two branches above chose is overwritten here with the raw
                  // argument, so a zero start time is stored as it came in and the default from
                  // getDefaultStartTime is always discarded. Keep this in mind before relying on
                  // the defaults or reordering these steps.
                  a.setSTARTTIME(new IDVariant(startTime));
                  //DTT
                  MainFrm.DTTObj.AddAssignNewValue("62212144-107C-48C7-AE1B-88D461B072BF", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.getSTARTTIME());
                  //DTT
                  MainFrm.DTTObj.AddAssign("E190FA8B-73EB-48E2-8AFE-45C7145B4AE5", "a.End Time := end Time", "", a.getENDTIME());
                  //DTT
                  MainFrm.DTTObj.AddToken("E190FA8B-73EB-48E2-8AFE-45C7145B4AE5", "45419CE4-C4B0-4D23-B869-F09AA099B1DC", 1376256, "end Time", new IDVariant(endTime));
                  // This unconditionally replaces the end time set by the branch above, including
                  // the value from getDefaultEndTime. A midnight end time therefore reaches
                  // ComputeDuration unchanged.
                  a.setENDTIME(new IDVariant(endTime));
                  //DTT
                  MainFrm.DTTObj.AddAssignNewValue("E190FA8B-73EB-48E2-8AFE-45C7145B4AE5", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.getENDTIME());
                  //DTT
                  MainFrm.DTTObj.AddIf("61115441-AA11-4EA3-B61B-55AFA562D319", "IF end Date != #1899/12/30#", "");
                  //DTT
                  MainFrm.DTTObj.AddToken("61115441-AA11-4EA3-B61B-55AFA562D319", "580AAF77-9589-4073-900A-12BE17C53644", 1376256, "end Date", endDate);
                  // The end date is copied only when it differs from the 1899/12/30 empty date.
                  // Otherwise the value left by Init is kept, so an absence built without an end
                  // date depends on that default.
                  if (endDate.compareTo(new IDVariant("1899/12/30 00:00:00", 3), true) != 0) {
                     //DTT
                     MainFrm.DTTObj.EnterIf("61115441-AA11-4EA3-B61B-55AFA562D319", "IF end Date != #1899/12/30#", "");
                     //DTT
                     MainFrm.DTTObj.AddAssign("C69B13ED-E317-4B0A-8ED6-28168C07C9D8", "a.Enddate := end Date", "", a.getENDDATE());
                     //DTT
                     MainFrm.DTTObj.AddToken("C69B13ED-E317-4B0A-8ED6-28168C07C9D8", "580AAF77-9589-4073-900A-12BE17C53644", 1376256, "end Date", new IDVariant(endDate));
                     a.setENDDATE(new IDVariant(endDate));
                     //DTT
                     MainFrm.DTTObj.AddAssignNewValue("C69B13ED-E317-4B0A-8ED6-28168C07C9D8", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.getENDDATE());
                  }
                  //DTT
                  MainFrm.DTTObj.EndIfBlk("61115441-AA11-4EA3-B61B-55AFA562D319");
                  //DTT
                  MainFrm.DTTObj.AddIf("CA8DEE8A-D1B4-4DC7-83BC-777919CB9EC4", "IF impegno Bacheca", "set the object properties");
                  //DTT
                  MainFrm.DTTObj.AddToken("CA8DEE8A-D1B4-4DC7-83BC-777919CB9EC4", "1EA36F69-5708-454A-92FF-73E302BDD78B", 1376256, "impegno Bacheca", impegnoBacheca != null);
                  if (impegnoBacheca != null) {
                     //DTT
                     MainFrm.DTTObj.EnterIf("CA8DEE8A-D1B4-4DC7-83BC-777919CB9EC4", "IF impegno Bacheca", "set the object properties");
                     //DTT
                     MainFrm.DTTObj.AddAssign("07E8BAFE-C435-4CB4-8CB6-00C9C1C0F416", "a.Impegno Bacheca := impegno Bacheca", "", a.IMPEGNBACHEC);
                     //DTT
                     MainFrm.DTTObj.AddToken("07E8BAFE-C435-4CB4-8CB6-00C9C1C0F416", "1EA36F69-5708-454A-92FF-73E302BDD78B", 1376256, "impegno Bacheca", impegnoBacheca);
                     // The board entry is stored by reference and is later read for description,
                     // author id and OTHERREF. The null checks nested inside this block are always
                     // true here.
                     a.IMPEGNBACHEC = impegnoBacheca;
                     //DTT
                     MainFrm.DTTObj.AddAssignNewValue("07E8BAFE-C435-4CB4-8CB6-00C9C1C0F416", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.IMPEGNBACHEC);
                     IDVariant dashesCount = null;
                     //DTT
                     MainFrm.DTTObj.AddAssign("8FF60F4A-C757-46F3-86C0-9D2A473F3ABD", "dashes Count := SH.count Recurrences (impegno Bacheca.DESCRIPTION, \" - \")", "", dashesCount);
                     if (impegnoBacheca != null) {
                        MainFrm.DTTObj.AddToken("8FF60F4A-C757-46F3-86C0-9D2A473F3ABD", "1EA36F69-5708-454A-92FF-73E302BDD78B", 1376256, "impegno Bacheca.DESCRIPTION", impegnoBacheca.getDESCRIPTION());
                     }
                     // The count uses the spaced separator " - ", but the extraction below splits
                     // on a bare "-". A hyphen inside a word does not add to the count, yet it can
                     // still shift where the extracted text starts.
                     dashesCount = SH.countRecurrences(impegnoBacheca.getDESCRIPTION(), new IDVariant(" - "), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
                     MainFrm.DTTObj.AddAssignNewValue("8FF60F4A-C757-46F3-86C0-9D2A473F3ABD", "F1135FDD-A545-4BFD-8384-68A0716453DF", dashesCount);
                     //DTT
                     MainFrm.DTTObj.AddAssign("E9EAE91E-0872-4798-8F5D-019D54BD123B", "a.Common Description := C\"\"", "", a.getCOMMONDESCRI());
                     a.setCOMMONDESCRI(new IDVariant(""));
                     //DTT
                     MainFrm.DTTObj.AddAssignNewValue("E9EAE91E-0872-4798-8F5D-019D54BD123B", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.getCOMMONDESCRI());
                     //DTT
                     MainFrm.DTTObj.AddIf("BC8A26EC-6895-4A9A-B5A6-EA2C062F9E3D", "IF dashes Count == 2", "");
                     //DTT
                     MainFrm.DTTObj.AddToken("BC8A26EC-6895-4A9A-B5A6-EA2C062F9E3D", "F1135FDD-A545-4BFD-8384-68A0716453DF", 1376256, "dashes Count", dashesCount);
                     // Only a description with exactly two " - " separators gets a common
                     // description. With 0, 1 or 3 or more, it stays the empty string set just
                     // above. For example, "A - B - C" counts 2, and the text right of the last
                     // "-" (here "C") is trimmed and used.
                     if (dashesCount.equals(new IDVariant(2L), true)) {
                        //DTT
                        MainFrm.DTTObj.EnterIf("BC8A26EC-6895-4A9A-B5A6-EA2C062F9E3D", "IF dashes Count == 2", "");
                        //DTT
                        MainFrm.DTTObj.AddAssign("1F573F2C-B9A8-4A63-9982-68AF831EAEEA", "a.Common Description := Trim (SH.right Up To Delimiter (impegno Bacheca.DESCRIPTION, \"-\", ??))", "", a.getCOMMONDESCRI());
                        if (impegnoBacheca != null) {
                           MainFrm.DTTObj.AddToken("1F573F2C-B9A8-4A63-9982-68AF831EAEEA", "1EA36F69-5708-454A-92FF-73E302BDD78B", 1376256, "impegno Bacheca.DESCRIPTION", impegnoBacheca.getDESCRIPTION());
                        }
                        a.setCOMMONDESCRI(IDL.Trim (SH.rightUpToDelimiter(impegnoBacheca.getDESCRIPTION(), new IDVariant("-"), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB), true, true));
                        //DTT
                        MainFrm.DTTObj.AddAssignNewValue("1F573F2C-B9A8-4A63-9982-68AF831EAEEA", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.getCOMMONDESCRI());
                     }
                     //DTT
                     MainFrm.DTTObj.EndIfBlk("BC8A26EC-6895-4A9A-B5A6-EA2C062F9E3D");
                     // P identifies who created the absence. It is either taken from the
                     // application-wide PERSONACACHE or loaded and added to it.
                     Personale P = null;
                     //DTT
                     MainFrm.DTTObj.AddAssign("9E171089-93A7-45C5-B4D3-C94F11036280", "P := new ()", "", P);
                     // P is a freshly built object, so its employee id is whatever the constructor
                     // leaves. The cache lookup below is keyed on that id, not on the board
                     // entry's author, so a hit returns the entry stored under that initial id.
                     P = new Personale(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB);
                     //DTT
                     MainFrm.DTTObj.AddAssignNewValue("9E171089-93A7-45C5-B4D3-C94F11036280", "7BA11CAC-5158-4227-90C4-58AFD8880EA9", P);
                     //DTT
                     MainFrm.DTTObj.AddIf("5EC3C88B-C291-4426-8A59-EB8AF1649201", "IF Personale Cache Qapp Content.Contains Key (P.ID DIPENDENTE)", "");
                     if (P != null) {
                        MainFrm.DTTObj.AddToken("5EC3C88B-C291-4426-8A59-EB8AF1649201", "7BA11CAC-5158-4227-90C4-58AFD8880EA9", 1376256, "P.ID DIPENDENTE", P.getIDDIPENDENTE());
                     }
                     // On a cache miss, P takes the author id from the board entry, is loaded and
                     // is then cached under that id. Later calls look up the initial id of a new
                     // Personale, so they do not reuse this entry unless the two ids match.
                     if (MainFrm.PERSONACACHE.ContainsKey(P.getIDDIPENDENTE()))
                     {
                        MainFrm.DTTObj.EnterIf("5EC3C88B-C291-4426-8A59-EB8AF1649201", "IF Personale Cache Qapp Content.Contains Key (P.ID DIPENDENTE)", "");
                        //DTT
                        MainFrm.DTTObj.AddAssign("1200EEF8-0176-42E4-83B4-4FC15AC945FC", "P := Personale Cache Qapp Content.Get Object (P.ID DIPENDENTE)", "", P);
                        if (P != null) {
                           MainFrm.DTTObj.AddToken("1200EEF8-0176-42E4-83B4-4FC15AC945FC", "7BA11CAC-5158-4227-90C4-58AFD8880EA9", 1376256, "P.ID DIPENDENTE", P.getIDDIPENDENTE());
                        }
                        P=(Personale)MainFrm.PERSONACACHE.get_Object(P.getIDDIPENDENTE());
                        MainFrm.DTTObj.AddAssignNewValue("1200EEF8-0176-42E4-83B4-4FC15AC945FC", "7BA11CAC-5158-4227-90C4-58AFD8880EA9", P);
                     }
                     else{
                        MainFrm.DTTObj.EnterElse("FD4E343C-8DA9-4E23-8BF2-56FE2DCE7BB9", "ELSE", "", "5EC3C88B-C291-4426-8A59-EB8AF1649201");
                        //DTT
                        MainFrm.DTTObj.AddAssign("6372C689-0FF2-4BA7-A89E-CA02E2D20434", "P.ID DIPENDENTE := impegno Bacheca.INSERTED BY ID", "", P.getIDDIPENDENTE());
                        if (impegnoBacheca != null) {
                           MainFrm.DTTObj.AddToken("6372C689-0FF2-4BA7-A89E-CA02E2D20434", "1EA36F69-5708-454A-92FF-73E302BDD78B", 1376256, "impegno Bacheca.INSERTED BY ID", impegnoBacheca.getINSERTEDBYID());
                        }
                        P.setIDDIPENDENTE(impegnoBacheca.getINSERTEDBYID());
                        //DTT
                        MainFrm.DTTObj.AddAssignNewValue("6372C689-0FF2-4BA7-A89E-CA02E2D20434", "7BA11CAC-5158-4227-90C4-58AFD8880EA9", P.getIDDIPENDENTE());
                        // A failed database load is swallowed, so P is still cached and its full
                        // name may be empty in the creation details. Removing the try would send
                        // the error to the outer handler, and the whole call would then return
                        // null.
                        try {
                                //DTT
                                MainFrm.DTTObj.AddSubProc("85C1A37D-9AE6-4231-AC08-5F2AD8B6C632", "P.Load From DB", "");
                                //DTT
                                MainFrm.DTTObj.AddParameter("85C1A37D-9AE6-4231-AC08-5F2AD8B6C632", "5E5B45AB-F534-46D0-810D-96B7B560E6E1", "Children Level", new IDVariant(0L));
                                P.LoadFromDB(new IDVariant(0L).intValue());
                        } 
                        catch (Exception Et) {}
                        //DTT
                        MainFrm.DTTObj.AddSubProc("FF32B294-2E58-4111-99A0-D1B40F8AA692", "Personale Cache.Set Object", "");
                        //DTT
                        MainFrm.DTTObj.AddParameter("FF32B294-2E58-4111-99A0-D1B40F8AA692", "D32A81D7-F8F6-40A7-B6ED-AAE44C3D3D0B", "Key", P.getIDDIPENDENTE());
                        //DTT
                        MainFrm.DTTObj.AddParameter("FF32B294-2E58-4111-99A0-D1B40F8AA692", "96FC684D-B0E4-4C9A-B682-F041CB9E9B5A", "Object", P);
                        MainFrm.PERSONACACHE.set_Object(P.getIDDIPENDENTE(), P);
                     }
                     //DTT
                     MainFrm.DTTObj.EndIfBlk("5EC3C88B-C291-4426-8A59-EB8AF1649201");
                     //DTT
                     MainFrm.DTTObj.AddAssign("817E43FF-B288-4815-8436-EF02469746C5", "a.Creation Details := Format Message (\"Assenza creata da |1 il |2\", P.Full Name, impegno Bacheca.OTHER REF, ??, ??, ??)", "", a.getCREATIDETAIL());
                     if (P != null) {
                        MainFrm.DTTObj.AddToken("817E43FF-B288-4815-8436-EF02469746C5", "7BA11CAC-5158-4227-90C4-58AFD8880EA9", 1376256, "P.Full Name", P.getFULLNAME());
                     }
                     if (impegnoBacheca != null) {
                        MainFrm.DTTObj.AddToken("817E43FF-B288-4815-8436-EF02469746C5", "1EA36F69-5708-454A-92FF-73E302BDD78B", 1376256, "impegno Bacheca.OTHER REF", impegnoBacheca.getOTHERREF());
                     }
                     // Placeholders |1 and |2 are filled with the person's full name and the board
                     // entry's OTHERREF, in that order.
                     a.setCREATIDETAIL(IDL.FormatMessage (new IDVariant("Assenza creata da |1 il |2"), P.getFULLNAME(), impegnoBacheca.getOTHERREF()));
                     //DTT
                     MainFrm.DTTObj.AddAssignNewValue("817E43FF-B288-4815-8436-EF02469746C5", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.getCREATIDETAIL());
                  }
                  //DTT
                  MainFrm.DTTObj.EndIfBlk("CA8DEE8A-D1B4-4DC7-83BC-777919CB9EC4");
                  //DTT
                  MainFrm.DTTObj.AddIf("A2E36EDB-43D3-4855-9523-2DBA1E82CEB8", "IF personale List", "");
                  //DTT
                  MainFrm.DTTObj.AddToken("A2E36EDB-43D3-4855-9523-2DBA1E82CEB8", "4FBCD45E-8558-42C3-A81E-984DFC1EA6AA", 1376256, "personale List", personaleList != null);
                  if (personaleList != null) {
                     //DTT
                     MainFrm.DTTObj.EnterIf("A2E36EDB-43D3-4855-9523-2DBA1E82CEB8", "IF personale List", "");
                     //DTT
                     MainFrm.DTTObj.AddAssign("FAE59295-5410-4E74-9459-F65B6329CB86", "a.Personale List := personale List", "", a.PERSONALLIST);
                     //DTT
                     MainFrm.DTTObj.AddToken("FAE59295-5410-4E74-9459-F65B6329CB86", "4FBCD45E-8558-42C3-A81E-984DFC1EA6AA", 1376256, "personale List", personaleList);
                     // The caller's collection is assigned by reference, not copied, so later
                     // changes on either side are visible to both. Involved-personnel text is
                     // rebuilt only when a list is given; a null list keeps the empty collection
                     // from the field initializer.
                     a.PERSONALLIST = personaleList;
                     //DTT
                     MainFrm.DTTObj.AddAssignNewValue("FAE59295-5410-4E74-9459-F65B6329CB86", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.PERSONALLIST);
                     //DTT
                     MainFrm.DTTObj.AddSubProc("69E5D978-18E6-46A6-AF8B-F3F196F189EE", "a.compute Involved Personale Description", "");
                     a.computeInvolvedPersonaleDescription(null);
                  }
                  //DTT
                  MainFrm.DTTObj.EndIfBlk("A2E36EDB-43D3-4855-9523-2DBA1E82CEB8");
                  //DTT
                  MainFrm.DTTObj.AddIf("18F9C03A-B694-441F-B868-A24E631C5CE7", "IF impegni Utente", "");
                  //DTT
                  MainFrm.DTTObj.AddToken("18F9C03A-B694-441F-B868-A24E631C5CE7", "6DD27064-2304-4950-B254-9293942F4C98", 1376256, "impegni Utente", impegniUtente != null);
                  if (impegniUtente != null) {
                     //DTT
                     MainFrm.DTTObj.EnterIf("18F9C03A-B694-441F-B868-A24E631C5CE7", "IF impegni Utente", "");
                     //DTT
                     MainFrm.DTTObj.AddAssign("9240C543-C29C-44B6-A068-4AF2CD02456A", "a.Impegni Utente := impegni Utente", "", a.IMPEGNUTENTE);
                     //DTT
                     MainFrm.DTTObj.AddToken("9240C543-C29C-44B6-A068-4AF2CD02456A", "6DD27064-2304-4950-B254-9293942F4C98", 1376256, "impegni Utente", impegniUtente);
                     // The user commitments collection is shared by reference. A null argument
                     // leaves the empty collection created at construction.
                     a.IMPEGNUTENTE = impegniUtente;
                     //DTT
                     MainFrm.DTTObj.AddAssignNewValue("9240C543-C29C-44B6-A068-4AF2CD02456A", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.IMPEGNUTENTE);
                  }
                  //DTT
                  MainFrm.DTTObj.EndIfBlk("18F9C03A-B694-441F-B868-A24E631C5CE7");
                  //DTT
                  MainFrm.DTTObj.AddSubProc("1C71AADB-4644-4567-AAED-AF1E399881C0", "a.Compute Duration", "");
                  // Duration is computed last, after the dates and times are final. Moving this
                  // call earlier would make it use values that are overwritten afterwards.
                  a.ComputeDuration();
                  //DTT
                  MainFrm.DTTObj.AddReturn("30BC602F-8221-4704-90E7-51F31DDB7091", "RETURN a", "", a);
                  MainFrm.DTTObj.ExitProc("75C14977-1E77-4907-A93D-3383B4A79772", "Create Assenza OLD", "Describe what this procedure is used for", 2, "Assenza Helper");
                  return (a);
     }
     catch (Exception e) {
         //DTT
         MainFrm.DTTObj.AddException("75C14977-1E77-4907-A93D-3383B4A79772", "Create Assenza OLD", "", e);
         // Any exception during construction is reported through ErrObj and becomes a null return,
         // and the partly built object is dropped.
         MainFrm.ErrObj.ProcError("AssenzaHelper", "CreateAssenzaOLD", e);
         //DTT
         MainFrm.DTTObj.ExitProc("75C14977-1E77-4907-A93D-3383B4A79772", "Create Assenza OLD", "", 2, "Assenza Helper");
         return(null);
      } 
   }

}
