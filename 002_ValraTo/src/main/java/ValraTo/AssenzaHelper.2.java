package ValraTo;
import NESToolbox.TemporalExpression;

import QappCore.Personale;

import com.progamma.IDArray;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

public class AssenzaHelper extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  public com.progamma.doc.IDCollection PERSONALLIST = new com.progamma.doc.IDCollection();

  /**
   * Builds and saves one Assenza per chosen date and per Personale in PERSONALLIST, or one per
   * date when the list is empty. It returns the saved records, or null when tracing refuses entry
   * or any step throws.
   */
  public com.progamma.doc.IDCollection createAssenze(TemporalExpression te)
  {
    StringBuffer ss = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      
      // If the tracer refuses entry, the method returns null before doing any work.
      if (!MainFrm.DTTObj.EnterProc(
        "EF087DDC-9B8E-42AE-ABDC-7EDB059EA49E",
        "create Assenze",
        "The helper is the object handled by the user in the form: this method returns a collection of assenze for the given helper",
        2,
        "Assenza Helper"))
      { return null; }
      
      MainFrm.DTTObj.AddParameter(
        "EF087DDC-9B8E-42AE-ABDC-7EDB059EA49E",
        "EC16A4CD-9509-4D37-964E-555C6D4BB914",
        "te",
        te);
      // DECLARE LOCAL VARIABLES
      IDArray dates = null;
      
        MainFrm.DTTObj.AddAssign(
          "DBCBF748-3DD8-4797-AE5A-12C2E95A6295",
          "dates := new ()",
          "Computes chosen dates",
          dates);
      
      
        dates = new IDArray();
      
        MainFrm.DTTObj.AddAssignNewValue(
          "DBCBF748-3DD8-4797-AE5A-12C2E95A6295",
          "C4C90448-FB94-4495-A037-9593E39AB37A",
          dates);
      
      // The trace calls around each statement only record values for the debugger. They have no
      // effect on the results, but their ids pair each Enter call with its EndIfBlk, EndWhile or
      // EndForI.
      MainFrm.DTTObj.AddIf(
        "9140B909-66B0-4280-8E15-37C8BADEE26A",
        "IF te",
        "");
      {
        MainFrm.DTTObj.AddToken(
          "9140B909-66B0-4280-8E15-37C8BADEE26A",
          "EC16A4CD-9509-4D37-964E-555C6D4BB914",
          1376256,
          "te",
          te != null);
      }
      
      if ((te == null))
      {
        MainFrm.DTTObj.EnterElse(
          "D6B15E4E-BBA8-42DD-B16B-CE9C45AFBA6D",
          "ELSE",
          "",
          "9140B909-66B0-4280-8E15-37C8BADEE26A");
        MainFrm.DTTObj.AddIf(
          "3294C3CD-45B7-4B66-B03F-E74E9EF91515",
          "IF C! ((Year (Enddate) > 2000)) or Enddate < Start Date",
          "");
        {
          MainFrm.DTTObj.AddToken(
            "3294C3CD-45B7-4B66-B03F-E74E9EF91515",
            "5F9064F5-6ADC-4F21-870C-573FDE6E269C",
            1376256,
            "Enddate",
            getENDDATE());
          MainFrm.DTTObj.AddToken(
            "3294C3CD-45B7-4B66-B03F-E74E9EF91515",
            "85C1DF9E-4A53-4309-A3EA-2F36128C9EEB",
            1376256,
            "Start Date",
            getSTARTDATE());
        }
        // When there is no temporal expression, an end date whose year is 2000 or earlier, or one
        // before the start date, is overwritten with the start date, so the loop below always
        // produces at least one date.
        if ((((IDL.Year(getENDDATE())).compareTo(new IDVariant(2000L), true) <= 0) || ((getENDDATE()).compareTo(getSTARTDATE(), true) < 0)))
        {
          MainFrm.DTTObj.EnterIf(
            "3294C3CD-45B7-4B66-B03F-E74E9EF91515",
            "IF C! ((Year (Enddate) > 2000)) or Enddate < Start Date",
            "");
          MainFrm.DTTObj.AddAssign(
            "6F027040-5976-4D8D-A637-97FA0EE65C4E",
            "Enddate := Start Date",
            "",
            getENDDATE());
          MainFrm.DTTObj.AddToken(
            "6F027040-5976-4D8D-A637-97FA0EE65C4E",
            "85C1DF9E-4A53-4309-A3EA-2F36128C9EEB",
            1376256,
            "Start Date",
            new IDVariant(getSTARTDATE()));
          
            // A new IDVariant is built so ENDDATE gets its own value object, separate from the one
            // STARTDATE returns.
            setENDDATE(new IDVariant(getSTARTDATE()));
          
            MainFrm.DTTObj.AddAssignNewValue(
              "6F027040-5976-4D8D-A637-97FA0EE65C4E",
              "5F9064F5-6ADC-4F21-870C-573FDE6E269C",
              getENDDATE());
        }
        MainFrm.DTTObj.EndIfBlk("3294C3CD-45B7-4B66-B03F-E74E9EF91515");
        IDVariant date = null;
        
          MainFrm.DTTObj.AddAssign(
            "C3221FAC-2E42-4105-9876-C98A962A01E9",
            "d := Start Date",
            "",
            date);
        
          MainFrm.DTTObj.AddToken(
            "C3221FAC-2E42-4105-9876-C98A962A01E9",
            "85C1DF9E-4A53-4309-A3EA-2F36128C9EEB",
            1376256,
            "Start Date",
            new IDVariant(getSTARTDATE()));
        
        
          // A copy is taken because date is reassigned on each loop step while STARTDATE must stay
          // unchanged.
          date = new IDVariant(getSTARTDATE());
        
          MainFrm.DTTObj.AddAssignNewValue(
            "C3221FAC-2E42-4105-9876-C98A962A01E9",
            "9AC3D6AA-7C04-4879-9982-9619C7AE7922",
            date);
        
        int whileCount = 0;
        MainFrm.DTTObj.AddWhile(
          "9400F540-BDB0-4F93-A186-6CAC2A828D98",
          "WHILE d <= Enddate",
          "");
        {
          MainFrm.DTTObj.AddToken(
            "9400F540-BDB0-4F93-A186-6CAC2A828D98",
            "9AC3D6AA-7C04-4879-9982-9619C7AE7922",
            1376256,
            "d",
            date);
          MainFrm.DTTObj.AddToken(
            "9400F540-BDB0-4F93-A186-6CAC2A828D98",
            "5F9064F5-6ADC-4F21-870C-573FDE6E269C",
            1376256,
            "Enddate",
            getENDDATE());
        }
        // Walks one day at a time from the start date to the end date inclusive. With start 3rd
        // and end 5th the array gets three dates: 3rd, 4th and 5th. When start equals end it gets
        // exactly one.
        while ((date.compareTo(getENDDATE(), true) <= 0)) {
          whileCount++;
          // CheckLoop can end the walk early, so the dates array may hold fewer days than the
          // range covers.
          if (!MainFrm.DTTObj.CheckLoop("9400F540-BDB0-4F93-A186-6CAC2A828D98", whileCount))
            break;
          MainFrm.DTTObj.AddSubProc(
            "D1C067BA-AC94-4C67-972E-C7C819A7145B",
            "dates.Add Value",
            "");
          {
            MainFrm.DTTObj.AddParameter(
              "D1C067BA-AC94-4C67-972E-C7C819A7145B",
              "3AE30F6B-0656-4791-877B-4C1D5A87D925",
              "Value",
              date);
          }
          dates.add_Value(date);
          MainFrm.DTTObj.AddAssign(
            "2E7BE1CE-B1DE-4581-8DC3-9C4D120012AC",
            "d := Date Add (Day, 1, d)",
            "",
            date);
          MainFrm.DTTObj.AddToken(
            "2E7BE1CE-B1DE-4581-8DC3-9C4D120012AC",
            "132B6115-2447-11D5-911F-1A0113000000",
            589824,
            "Day",
            new IDVariant("d"));
          MainFrm.DTTObj.AddToken(
            "2E7BE1CE-B1DE-4581-8DC3-9C4D120012AC",
            "9AC3D6AA-7C04-4879-9982-9619C7AE7922",
            1376256,
            "d",
            date);
          
            
            // The "d" unit adds one day to the current date. This must stay the last change to
            // date in the body, or the loop condition will never become false.
            date = IDL.DateAdd(new IDVariant("d"), new IDVariant(1L), date);
          
            MainFrm.DTTObj.AddAssignNewValue(
              "2E7BE1CE-B1DE-4581-8DC3-9C4D120012AC",
              "9AC3D6AA-7C04-4879-9982-9619C7AE7922",
              date);
          MainFrm.DTTObj.AddToken(
            "9400F540-BDB0-4F93-A186-6CAC2A828D98",
            "9AC3D6AA-7C04-4879-9982-9619C7AE7922",
            1376256,
            "d",
            date);
          MainFrm.DTTObj.AddToken(
            "9400F540-BDB0-4F93-A186-6CAC2A828D98",
            "5F9064F5-6ADC-4F21-870C-573FDE6E269C",
            1376256,
            "Enddate",
            getENDDATE());
        }
        MainFrm.DTTObj.EndWhile(
          "9400F540-BDB0-4F93-A186-6CAC2A828D98",
          "WHILE d <= Enddate",
          "",
          whileCount);
      }
      else //te != null 
      {
        MainFrm.DTTObj.EnterIf(
          "9140B909-66B0-4280-8E15-37C8BADEE26A",
          "IF te",
          "");
        
          MainFrm.DTTObj.AddAssign(
            "5E9AD2B2-F9AF-42F4-A35C-8AB850282DA2",
            "dates := te.get Next Dates (999, ??)",
            "",
            dates);
        
          // With a temporal expression the helper's own start and end dates are ignored. The dates
          // come from te, asking for up to 999 occurrences from the fixed base date passed as the
          // second argument.
          dates = te.getNextDates(new IDVariant(999L), new IDVariant("1899/12/30# 00:00:00", 3));
        
          MainFrm.DTTObj.AddAssignNewValue(
            "5E9AD2B2-F9AF-42F4-A35C-8AB850282DA2",
            "C4C90448-FB94-4495-A037-9593E39AB37A",
            dates);
      }
      MainFrm.DTTObj.EndIfBlk("9140B909-66B0-4280-8E15-37C8BADEE26A");
      TipoAssenza ta = null;
      
        MainFrm.DTTObj.AddAssign(
          "9EE0AB34-93FF-4846-AAD3-1581DA04AFAD",
          "ta := new ()",
          "",
          ta);
      
      
        ta = new TipoAssenza(MainFrm, IMDB);
      
        MainFrm.DTTObj.AddAssignNewValue(
          "9EE0AB34-93FF-4846-AAD3-1581DA04AFAD",
          "B3DC78F4-EBFB-48B8-88CD-ECBD0C940CFD",
          ta);
      
      
        MainFrm.DTTObj.AddAssign(
          "69D8C92D-4685-4EA8-823E-F20EEA3CBC60",
          "ta.Code := Type",
          "",
          ta.getCODE());
      
        MainFrm.DTTObj.AddToken(
          "69D8C92D-4685-4EA8-823E-F20EEA3CBC60",
          "54F7245B-CF21-4B32-90AC-C0E82EAD80A2",
          1376256,
          "Type",
          new IDVariant(getTYPE()));
      
      
        // The absence type is found by copying this helper's TYPE into a new TipoAssenza and
        // loading it with children level 0. Every Assenza created below uses that same loaded
        // instance.
        ta.setCODE(new IDVariant(getTYPE()));
      
        MainFrm.DTTObj.AddAssignNewValue(
          "69D8C92D-4685-4EA8-823E-F20EEA3CBC60",
          "B3DC78F4-EBFB-48B8-88CD-ECBD0C940CFD",
          ta.getCODE());
      
      
        MainFrm.DTTObj.AddSubProc(
          "22BE44F2-2241-4D29-BD56-4A2A6A8D813C",
          "ta.Load From DB",
          "");
      {
        MainFrm.DTTObj.AddParameter(
          "22BE44F2-2241-4D29-BD56-4A2A6A8D813C",
          "179CAAFC-3810-4FAE-930D-36FE48E277C0",
          "Children Level",
          new IDVariant(0L));
      }
      
        ta.LoadFromDB(new IDVariant(0L).intValue());
      
      IDCollection assenze = null;
      
        MainFrm.DTTObj.AddAssign(
          "409DED55-50C9-4BC4-81CB-9AFA4A023B61",
          "assenze := new ()",
          "",
          assenze);
      
      
        assenze = new IDCollection();
      
        MainFrm.DTTObj.AddAssignNewValue(
          "409DED55-50C9-4BC4-81CB-9AFA4A023B61",
          "4AB45E1C-5090-4211-A494-73B845CA8C42",
          assenze);
      
      int forCount = 0;
      MainFrm.DTTObj.AddForI(
        "70E27202-DCD0-4567-8E74-C6CC12C82C87",
        "FOR (i := 0; i < dates.Length (); i := i + 1)",
        "");
      {
        IDVariant i = new IDVariant(0, 1);
        // Index loop over dates. The f1, f2 and f3 helpers are the init, the test and the step, so
        // the trace records each evaluation of i. The index starts at 0 and stops before
        // dates.Size().
        for (i = createAssenze_FI6_f1(i); createAssenze_FI6_f2(i, dates); i = createAssenze_FI6_f3(i)) {
          forCount++;
          if (!MainFrm.DTTObj.CheckLoop("70E27202-DCD0-4567-8E74-C6CC12C82C87", forCount))
            break;{
            IDVariant assenzaDate = null;
            
              MainFrm.DTTObj.AddAssign(
                "D1BA929B-D2A3-4B43-AB39-D3417E61950D",
                "assenza Date := dates.Get Value (i)",
                "Fi",
                assenzaDate);
            
              // The null check only guards the trace token. The read on the next lines still needs
              // dates to be non-null, which holds as long as getNextDates returns an array.
              if((dates != null))
                MainFrm.DTTObj.AddToken(
                  "D1BA929B-D2A3-4B43-AB39-D3417E61950D",
                  "C4C90448-FB94-4495-A037-9593E39AB37A",
                  1376256,
                  "dates.Get Value (i)",
                  dates.get_Value(i));
              
              MainFrm.DTTObj.AddToken(
                "D1BA929B-D2A3-4B43-AB39-D3417E61950D",
                "2660421F-48C3-406B-826D-9D9FE55D7816",
                1376256,
                "i",
                i);
            
            
              assenzaDate = dates.get_Value(i);
            
              MainFrm.DTTObj.AddAssignNewValue(
                "D1BA929B-D2A3-4B43-AB39-D3417E61950D",
                "3AFB8589-1995-43AC-86A0-3E0A837A4FD0",
                assenzaDate);
            
            
            {
              MainFrm.DTTObj.AddIf(
                "D4F626A1-2475-4679-86E2-F29AE29015F2",
                "IF Personale List.Count () == 0",
                "");
              {
                if((PERSONALLIST != null))
                  MainFrm.DTTObj.AddToken(
                    "D4F626A1-2475-4679-86E2-F29AE29015F2",
                    "F612A3A8-B54F-4130-BE65-64070DA9BB84",
                    1376256,
                    "Personale List.Count ()",
                    new IDVariant(PERSONALLIST.Count()));
              }
              // The branches are reversed from the traced text. The Java "if" runs when the list
              // is not empty and creates one Assenza per listed Personale. The "else" runs for an
              // empty list and creates a single Assenza with no Personale.
              if (!(new IDVariant(PERSONALLIST.Count())).equals(new IDVariant(0L), true))
              {
                MainFrm.DTTObj.EnterElse(
                  "0E889BAC-6CC9-4F04-A055-5B9D3C4FE45F",
                  "ELSE",
                  "",
                  "D4F626A1-2475-4679-86E2-F29AE29015F2");
                int forEachCount = 0;
                MainFrm.DTTObj.AddForEach(
                  "752AE63D-A506-441B-BB7A-17B97D9A12C5",
                  "FOR EACH Personale List ROW",
                  "");
                // GetLoopCollection is iterated instead of the collection itself. For D dates and
                // P rows this saves and returns D × P records; for example 3 dates and 4 people
                // give 12.
                for(ListIterator iterator = PERSONALLIST.GetLoopCollection().listIterator();iterator.hasNext();) {
                  Personale rPersonaleListRow = ((Personale)iterator.next());
                  forEachCount++;
                  if (!MainFrm.DTTObj.CheckLoop("752AE63D-A506-441B-BB7A-17B97D9A12C5", forEachCount))
                    break;{
                    Assenza a = null;
                    
                      MainFrm.DTTObj.AddAssign(
                        "20AC8F86-E0A5-4F55-B3AD-499E5EB062B0",
                        "a := Assenza.create (assenza Date, ta, Duration, Common Description, Start Time, End Time, p Personale)",
                        "",
                        a);
                    
                      MainFrm.DTTObj.AddToken(
                        "20AC8F86-E0A5-4F55-B3AD-499E5EB062B0",
                        "3AFB8589-1995-43AC-86A0-3E0A837A4FD0",
                        1376256,
                        "assenza Date",
                        assenzaDate);
                      MainFrm.DTTObj.AddToken(
                        "20AC8F86-E0A5-4F55-B3AD-499E5EB062B0",
                        "B3DC78F4-EBFB-48B8-88CD-ECBD0C940CFD",
                        1376256,
                        "ta",
                        ta);
                      MainFrm.DTTObj.AddToken(
                        "20AC8F86-E0A5-4F55-B3AD-499E5EB062B0",
                        "BE9F09C4-2500-438B-98CB-3AF5BE554860",
                        1376256,
                        "Duration",
                        getDURATION());
                      MainFrm.DTTObj.AddToken(
                        "20AC8F86-E0A5-4F55-B3AD-499E5EB062B0",
                        "F373034E-9094-443D-A1C7-D2177654A479",
                        1376256,
                        "Common Description",
                        getCOMMONDESCRI());
                      MainFrm.DTTObj.AddToken(
                        "20AC8F86-E0A5-4F55-B3AD-499E5EB062B0",
                        "6F61CD60-21EC-46EF-A6AC-7A9EA6711301",
                        1376256,
                        "Start Time",
                        getSTARTTIME());
                      MainFrm.DTTObj.AddToken(
                        "20AC8F86-E0A5-4F55-B3AD-499E5EB062B0",
                        "246004A3-1205-4197-8338-770FB6969813",
                        1376256,
                        "End Time",
                        getENDTIME());
                      MainFrm.DTTObj.AddToken(
                        "20AC8F86-E0A5-4F55-B3AD-499E5EB062B0",
                        "B4278871-E3B3-43FD-8311-339794A78D09",
                        1376256,
                        "p Personale",
                        rPersonaleListRow);
                    
                    
                      // Every Assenza shares the same ta, duration, description and start and end
                      // times. Only the date and the Personale differ between records.
                      a = Assenza.create(assenzaDate, ta, getDURATION(), getCOMMONDESCRI(), getSTARTTIME(), getENDTIME(), rPersonaleListRow, MainFrm, IMDB);
                    
                      MainFrm.DTTObj.AddAssignNewValue(
                        "20AC8F86-E0A5-4F55-B3AD-499E5EB062B0",
                        "625F19D9-118C-4F6E-B1BD-5D2E42211F05",
                        a);
                    
                    
                      MainFrm.DTTObj.AddSubProc(
                        "A563EA99-84DE-42EA-B4E1-1C61AC68539E",
                        "a.Save To DB",
                        "");
                    
                      // Each record is saved before it is added to the result. If a save fails,
                      // the catch below returns null and discards the collection, but records
                      // already saved stay saved.
                      a.SaveToDB();
                    
                    
                      MainFrm.DTTObj.AddSubProc(
                        "1FE64E1C-078F-40B6-985C-EE7A5599D178",
                        "assenze.Add",
                        "");
                    {
                      MainFrm.DTTObj.AddParameter(
                        "1FE64E1C-078F-40B6-985C-EE7A5599D178",
                        "52989961-DB05-4DF4-AEE1-979FDCB219F6",
                        "New Document",
                        a);
                    }
                    
                      assenze.Add(a);
                  }
                }
                MainFrm.DTTObj.EndForEach(
                  "752AE63D-A506-441B-BB7A-17B97D9A12C5",
                  "FOR EACH Personale List ROW",
                  "",
                  forEachCount);
              }
              else //Personale List.Count () == 0
              {
                MainFrm.DTTObj.EnterIf(
                  "D4F626A1-2475-4679-86E2-F29AE29015F2",
                  "IF Personale List.Count () == 0",
                  "");
                Assenza a = null;
                
                  MainFrm.DTTObj.AddAssign(
                    "94E51AB7-F183-4F60-8593-9A7B1C0A4B43",
                    "a := Assenza.create (assenza Date, ta, Duration, Common Description, Start Time, End Time, ??)",
                    "",
                    a);
                
                  MainFrm.DTTObj.AddToken(
                    "94E51AB7-F183-4F60-8593-9A7B1C0A4B43",
                    "3AFB8589-1995-43AC-86A0-3E0A837A4FD0",
                    1376256,
                    "assenza Date",
                    assenzaDate);
                  MainFrm.DTTObj.AddToken(
                    "94E51AB7-F183-4F60-8593-9A7B1C0A4B43",
                    "B3DC78F4-EBFB-48B8-88CD-ECBD0C940CFD",
                    1376256,
                    "ta",
                    ta);
                  MainFrm.DTTObj.AddToken(
                    "94E51AB7-F183-4F60-8593-9A7B1C0A4B43",
                    "BE9F09C4-2500-438B-98CB-3AF5BE554860",
                    1376256,
                    "Duration",
                    getDURATION());
                  MainFrm.DTTObj.AddToken(
                    "94E51AB7-F183-4F60-8593-9A7B1C0A4B43",
                    "F373034E-9094-443D-A1C7-D2177654A479",
                    1376256,
                    "Common Description",
                    getCOMMONDESCRI());
                  MainFrm.DTTObj.AddToken(
                    "94E51AB7-F183-4F60-8593-9A7B1C0A4B43",
                    "6F61CD60-21EC-46EF-A6AC-7A9EA6711301",
                    1376256,
                    "Start Time",
                    getSTARTTIME());
                  MainFrm.DTTObj.AddToken(
                    "94E51AB7-F183-4F60-8593-9A7B1C0A4B43",
                    "246004A3-1205-4197-8338-770FB6969813",
                    1376256,
                    "End Time",
                    getENDTIME());
                  // Argument null not traceable
                
                
                  a = Assenza.create(assenzaDate, ta, getDURATION(), getCOMMONDESCRI(), getSTARTTIME(), getENDTIME(), null, MainFrm, IMDB);
                
                  MainFrm.DTTObj.AddAssignNewValue(
                    "94E51AB7-F183-4F60-8593-9A7B1C0A4B43",
                    "1EF843BB-4C09-49FC-B995-8852FA1C941C",
                    a);
                
                
                  MainFrm.DTTObj.AddSubProc(
                    "E0D18AE9-77C9-4484-93FA-1B7379859F23",
                    "a.Save To DB",
                    "");
                
                  a.SaveToDB();
                
                
                  MainFrm.DTTObj.AddSubProc(
                    "FFBCCF85-905D-4A05-B5E6-42AC6B5AC4EC",
                    "assenze.Add",
                    "");
                {
                  MainFrm.DTTObj.AddParameter(
                    "FFBCCF85-905D-4A05-B5E6-42AC6B5AC4EC",
                    "428F44F7-1DEB-4B5C-A22C-B4F21B58F803",
                    "New Document",
                    a);
                }
                
                  assenze.Add(a);
              }
              MainFrm.DTTObj.EndIfBlk("D4F626A1-2475-4679-86E2-F29AE29015F2");
            }
          }
        }
        MainFrm.DTTObj.EndForI(
          "70E27202-DCD0-4567-8E74-C6CC12C82C87",
          "FOR (i := 0; i < dates.Length (); i := i + 1)",
          "",
          forCount);
      }
      MainFrm.DTTObj.AddReturn(
        "D5826875-3754-4ACE-9DAA-6C4FEB0CD055",
        "RETURN assenze",
        "",
        assenze);
      MainFrm.DTTObj.ExitProc(
        "EF087DDC-9B8E-42AE-ABDC-7EDB059EA49E",
        "create Assenze",
        "The helper is the object handled by the user in the form: this method returns a collection of assenze for the given helper",
        2,
        "Assenza Helper");
      return assenze;
    }
    catch (Exception e)
    {
      MainFrm.DTTObj.AddException(
        "EF087DDC-9B8E-42AE-ABDC-7EDB059EA49E",
        "create Assenze",
        "The helper is the object handled by the user in the form: this method returns a collection of assenze for the given helper",
        e);
      MainFrm.ErrObj.ProcError("AssenzaHelper", "createAssenze", e);
      MainFrm.DTTObj.ExitProc(
        "EF087DDC-9B8E-42AE-ABDC-7EDB059EA49E",
        "create Assenze",
        "The helper is the object handled by the user in the form: this method returns a collection of assenze for the given helper",
        2,
        "Assenza Helper");
      return null;
    }
  }
  
  private IDVariant createAssenze_FI6_f1(IDVariant i) throws Exception {
    return i;
  }
  /**
   * The loop test. It is evaluated again on every pass, so dates.Size() is read each time.
   */
  private boolean createAssenze_FI6_f2(IDVariant i, IDArray dates) throws Exception {
    MainFrm.DTTObj.AddToken(
      "70E27202-DCD0-4567-8E74-C6CC12C82C87",
      "2660421F-48C3-406B-826D-9D9FE55D7816",
      1376256,
      "i",
      i);
    return i.compareTo(new IDVariant(dates.Size()), true) < 0;
  }
  /**
   * The loop step. It returns a new IDVariant from IDL.Add rather than changing i in place.
   */
  private IDVariant createAssenze_FI6_f3(IDVariant i) throws Exception {
    MainFrm.DTTObj.AddAssign(
      "5435DD51-8019-48B9-9F75-0BFA6CBD3130",
      "i := i + 1",
      "",
      i);
    MainFrm.DTTObj.AddToken(
      "5435DD51-8019-48B9-9F75-0BFA6CBD3130",
      "2660421F-48C3-406B-826D-9D9FE55D7816",
      1376256,
      "i",
      i);
    // IDL.Add gives back a new value, which must be returned for the loop to advance.
    i = IDL.Add(i, new IDVariant(1L));
    MainFrm.DTTObj.AddAssignNewValue(
      "5435DD51-8019-48B9-9F75-0BFA6CBD3130",
      "2660421F-48C3-406B-826D-9D9FE55D7816",
      i);
    return i;
  }
}
