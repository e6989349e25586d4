package ValraTo;

import QappCore.Personale;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.StringTokenizer;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;

/**
 * Helper for absence screens. It holds a list of Personale and turns ID lists into sorted
 * Personale collections, using the cache held by MainFrm.
 */
public class AssenzaHelper extends IDDocument
{
private MyWebEntryPoint MainFrm;

public IDCollection  PERSONALLIST = new IDCollection();

// Turns a string like "123;213;1020" into the matching Personale objects (cached by ID), sorted by COGNOME and NOME
static private IDCollection  SemiColonSeparatedIDDipendentiListToPersonaleCollection(IDVariant  semicolonSeparatedIDDipendentiList, MyWebEntryPoint MainFrm, IMDBObj IMDB)
{
   // tmpSB, TransCount and ReturnStatus are declared here to follow the pattern used by other
   // methods.
   StringBuffer tmpSB = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;

   try
   {
       TransCount = 0;
       // When the debug tracker refuses entry to the procedure, the method returns null without
       // parsing anything, just as it does for empty input.
       if (MainFrm.DTTObj.EnterProc("7AE0EC25-4A85-43EF-BF2F-6C91C3BBFA8B","Semi Colon Separated IDDipendenti List To Personale Collection","helper method that given a string like 123;213;1020 it returns a collection of personale whose ID_DIPENDENTE match with the ones in the input string\nthe collection is already sorted by COGNOME and NOME",2,"Assenza Helper") == false)
       {
           return null;
       }
       MainFrm.DTTObj.AddParameter("7AE0EC25-4A85-43EF-BF2F-6C91C3BBFA8B","4D39794D-E148-4D59-A16C-F4535E035D9B","semicolon Separated IDDipendenti List",semicolonSeparatedIDDipendentiList);
       MainFrm.DTTObj.AddIf("3727603E-9D09-42BF-BF48-2E8A97DF73A9","IF Null Value (semicolon Separated IDDipendenti List, \"\") == \"\"","");
       MainFrm.DTTObj.AddToken("3727603E-9D09-42BF-BF48-2E8A97DF73A9","4D39794D-E148-4D59-A16C-F4535E035D9B", 1376256,"semicolon Separated IDDipendenti List",semicolonSeparatedIDDipendentiList);
       
       // Null and the empty string are treated alike here, and both return null rather than an
       // empty collection, so callers must check for null before iterating.
       if (IDL.NullValue(semicolonSeparatedIDDipendentiList,new IDVariant("")).equals(new IDVariant(""),true))
       {  // IF Block 
           MainFrm.DTTObj.EnterIf("3727603E-9D09-42BF-BF48-2E8A97DF73A9","IF Null Value (semicolon Separated IDDipendenti List, \"\") == \"\"","");
           MainFrm.DTTObj.AddReturn("132680BB-E42A-4453-8640-520F8EB2CDCC","RETURN null   ","",null);
           MainFrm.DTTObj.ExitProc("7AE0EC25-4A85-43EF-BF2F-6C91C3BBFA8B","Semi Colon Separated IDDipendenti List To Personale Collection","helper method that given a string like 123;213;1020 it returns a collection of personale whose ID_DIPENDENTE match with the ones in the input string\nthe collection is already sorted by COGNOME and NOME",2,"Assenza Helper");
           
           return null;
           
       }
       MainFrm.DTTObj.EndIfBlk("3727603E-9D09-42BF-BF48-2E8A97DF73A9");
       
       IDCollection  v_FOUNDPERSONA = null;
       MainFrm.DTTObj.AddAssign("A499F4D5-EA50-4A45-9FFC-A514A5382862","found Personale := new ()","",v_FOUNDPERSONA);
       v_FOUNDPERSONA = new IDCollection();
       MainFrm.DTTObj.AddAssignNewValue("A499F4D5-EA50-4A45-9FFC-A514A5382862","A6127F82-91FC-45FB-82E4-9BB9C3B61D9E",v_FOUNDPERSONA);
       
       
       StringTokenizer  v_ST = null;
       MainFrm.DTTObj.AddAssign("027862D5-530B-4601-AA51-F9F550EC2CA1","st := new ()","",v_ST);
       v_ST = new StringTokenizer();
       MainFrm.DTTObj.AddAssignNewValue("027862D5-530B-4601-AA51-F9F550EC2CA1","0EAB249A-492A-48B1-BAE3-A8BE54B08633",v_ST);
       
       MainFrm.DTTObj.AddSubProc("AE5C56FF-5E9E-4378-9776-3C59FA74183D","st.Set String","");
       MainFrm.DTTObj.AddParameter("AE5C56FF-5E9E-4378-9776-3C59FA74183D","987AA5C3-C855-4660-8B21-3A56AD01DF7C","String",semicolonSeparatedIDDipendentiList);
       MainFrm.DTTObj.AddParameter("AE5C56FF-5E9E-4378-9776-3C59FA74183D","313AAC6E-08ED-4188-8775-10BD8600D13A","Delimiter",new IDVariant(";"));
       v_ST.setString(semicolonSeparatedIDDipendentiList,new IDVariant(";"));
        int DTT_W4 = 0;
       MainFrm.DTTObj.AddWhile("56A7A14B-A04F-4367-AFEF-A3544104B4E9","WHILE st.Has Next Token ()","");
       if (v_ST != null ) {
           MainFrm.DTTObj.AddToken("56A7A14B-A04F-4367-AFEF-A3544104B4E9","0EAB249A-492A-48B1-BAE3-A8BE54B08633", 1376256,"st.Has Next Token ()",v_ST.hasNext());
       } 
       while (v_ST.hasNext()){
           DTT_W4+=1;
           // CheckLoop lets the debug tracker stop the loop early. When it does, the collection
           // holds only the IDs read so far, and it is still sorted and returned.
           if (MainFrm.DTTObj.CheckLoop("56A7A14B-A04F-4367-AFEF-A3544104B4E9",DTT_W4) == false)
           {
               break ;
           }
           
       
       IDVariant  v_CURRIDASSTRI = null;
       MainFrm.DTTObj.AddAssign("D84E96C8-3C8D-466C-A7E0-A24A1C83BF1F","current IDas String := st.Next Token ()","",v_CURRIDASSTRI);
       v_CURRIDASSTRI = v_ST.next();
       MainFrm.DTTObj.AddAssignNewValue("D84E96C8-3C8D-466C-A7E0-A24A1C83BF1F","16682D57-3AF7-4FC4-9D4A-D0CAB0194EBB",v_CURRIDASSTRI);
       
       
       IDVariant  v_CURREIDDIPEN = null;
       MainFrm.DTTObj.AddAssign("F0A4516A-168A-4606-A373-3018260056AC","current Id Dipendente := To Integer (current IDas String)","",v_CURREIDDIPEN);
       MainFrm.DTTObj.AddToken("F0A4516A-168A-4606-A373-3018260056AC","16682D57-3AF7-4FC4-9D4A-D0CAB0194EBB", 1376256,"current IDas String",v_CURRIDASSTRI);
       // Each token is converted with ToInteger. The result becomes both the cache key and the
       // ID_DIPENDENTE set on a freshly loaded Personale.
       v_CURREIDDIPEN = IDL.ToInteger(v_CURRIDASSTRI);
       MainFrm.DTTObj.AddAssignNewValue("F0A4516A-168A-4606-A373-3018260056AC","C6825030-1D39-4A95-BFFF-E8D42EC06321",v_CURREIDDIPEN);
       
       
       Personale  P = null;
       MainFrm.DTTObj.AddAssign("2C5BE64A-85F2-4887-862F-7C0EE82E3ECF","p := new ()","",P);
       // A new Personale is built on every iteration, even when the cache already holds one. On a
       // cache hit it is simply replaced.
       P = new Personale(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
       MainFrm.DTTObj.AddAssignNewValue("2C5BE64A-85F2-4887-862F-7C0EE82E3ECF","0ECDDAF0-4E79-48C7-9916-44BD992E7E4A",P);
       
       MainFrm.DTTObj.AddIf("3DC7CED5-0B74-4329-8C9D-E3A56D0C2E65","IF Personale Cache Qapp Content.Contains Key (current Id Dipendente)","");
       MainFrm.DTTObj.AddToken("3DC7CED5-0B74-4329-8C9D-E3A56D0C2E65","C6825030-1D39-4A95-BFFF-E8D42EC06321", 1376256,"current Id Dipendente",v_CURREIDDIPEN);
       // The cache is keyed by the integer ID, so "123;123" makes two lookups. The second is a
       // cache hit and adds the same object to the collection a second time. Duplicates are not
       // removed.
       if (MainFrm.PERSONACACHE.ContainsKey(v_CURREIDDIPEN))
       {  // IF Block 
           MainFrm.DTTObj.EnterIf("3DC7CED5-0B74-4329-8C9D-E3A56D0C2E65","IF Personale Cache Qapp Content.Contains Key (current Id Dipendente)","");
           MainFrm.DTTObj.AddAssign("67FDF0FA-1782-4BA1-A15D-48B226A7EC6B","p := Personale Cache Qapp Content.Get Object (current Id Dipendente)","",P);
           MainFrm.DTTObj.AddToken("67FDF0FA-1782-4BA1-A15D-48B226A7EC6B","C6825030-1D39-4A95-BFFF-E8D42EC06321", 1376256,"current Id Dipendente",v_CURREIDDIPEN);
           P = (Personale)MainFrm.PERSONACACHE.get_Object(v_CURREIDDIPEN);
           MainFrm.DTTObj.AddAssignNewValue("67FDF0FA-1782-4BA1-A15D-48B226A7EC6B","0ECDDAF0-4E79-48C7-9916-44BD992E7E4A",P);
           
       }
       else
       {  // ELSE part 
           MainFrm.DTTObj.EnterElse("C62DA88E-BE76-4478-93EF-1CCF470F238F","ELSE","","3DC7CED5-0B74-4329-8C9D-E3A56D0C2E65");
           
           MainFrm.DTTObj.AddAssign("90425C0F-E2B1-4CB3-966E-E6AFA0E51B49","p.ID DIPENDENTE := current Id Dipendente","",P.getIDDIPENDENTE());
           MainFrm.DTTObj.AddToken("90425C0F-E2B1-4CB3-966E-E6AFA0E51B49","C6825030-1D39-4A95-BFFF-E8D42EC06321", 1376256,"current Id Dipendente",new IDVariant(v_CURREIDDIPEN));
           P.setIDDIPENDENTE(new IDVariant(v_CURREIDDIPEN));
           MainFrm.DTTObj.AddAssignNewValue("90425C0F-E2B1-4CB3-966E-E6AFA0E51B49","0ECDDAF0-4E79-48C7-9916-44BD992E7E4A",P.getIDDIPENDENTE());
           
           MainFrm.DTTObj.AddSubProc("FA87B740-4693-4C4D-8455-5A4E528C7F81","p.Load From DB","");
           MainFrm.DTTObj.AddParameter("FA87B740-4693-4C4D-8455-5A4E528C7F81","B9F8DC8A-1D9A-4374-8BBF-C0F15C859031","Children Level",new IDVariant(0L));
           // Passing 0 as the children level loads only this record. The object is cached right
           // after loading, and there is no check that the load succeeded.
           P.LoadFromDB(new IDVariant(0L).intValue());
           MainFrm.DTTObj.AddSubProc("A6E2517D-16F3-432C-8C76-766275671B89","Personale Cache.Set Object","");
           MainFrm.DTTObj.AddParameter("A6E2517D-16F3-432C-8C76-766275671B89","B170ADF5-0484-4A88-8EBF-DC06363C8BB0","Key",P.getIDDIPENDENTE());
           MainFrm.DTTObj.AddParameter("A6E2517D-16F3-432C-8C76-766275671B89","E25CE3E8-7AC2-459B-A771-437004C97358","Object",P);
           // The cache key here comes from P.getIDDIPENDENTE(), read back after setIDDIPENDENTE,
           // while the lookup above uses v_CURREIDDIPEN. Both keys must stay the same integer for
           // later lookups to hit.
           MainFrm.PERSONACACHE.set_Object(P.getIDDIPENDENTE(), P);
       }
       MainFrm.DTTObj.EndIfBlk("3DC7CED5-0B74-4329-8C9D-E3A56D0C2E65");
       
       MainFrm.DTTObj.AddSubProc("EF240E0F-B0CD-415C-A077-E79A044B2656","found Personale.Add Ref","");
       MainFrm.DTTObj.AddParameter("EF240E0F-B0CD-415C-A077-E79A044B2656","84D10A98-C3A4-4FC9-81F3-A0A496E55420","New Document",P);
       v_FOUNDPERSONA.Add(P,null,true,false);
       
   if (v_ST!=null) {
          MainFrm.DTTObj.AddToken("56A7A14B-A04F-4367-AFEF-A3544104B4E9","0EAB249A-492A-48B1-BAE3-A8BE54B08633", 1376256,"st.Has Next Token ()",v_ST.hasNext());
       }
       }
       MainFrm.DTTObj.EndWhile("56A7A14B-A04F-4367-AFEF-A3544104B4E9","WHILE st.Has Next Token ()","",DTT_W4);
       
       
       Personale  v_PTEMP = null;
       MainFrm.DTTObj.AddAssign("B2432204-3AE9-4C6A-AC61-338AE6610B43","p Temp := new ()","",v_PTEMP);
       // v_PTEMP is never added to the collection. It exists only so the property indexes of
       // COGNOME and NOME can be looked up before sorting.
       v_PTEMP = new Personale(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
       MainFrm.DTTObj.AddAssignNewValue("B2432204-3AE9-4C6A-AC61-338AE6610B43","01846650-9D4A-4554-9E3C-3EBE976DDE6F",v_PTEMP);
       
       
       IDVariant  v_IDXCOGNOME = null;
       MainFrm.DTTObj.AddAssign("A6C0AEF9-E6C2-44E0-8F6B-F25F8642345D","idx Cognome := p Temp.Get Property Index (\"COGNOME\", false, false, true, ??)","",v_IDXCOGNOME);
       if (v_PTEMP != null ) {
           MainFrm.DTTObj.AddToken("A6C0AEF9-E6C2-44E0-8F6B-F25F8642345D","01846650-9D4A-4554-9E3C-3EBE976DDE6F", 1376256,"p Temp.Get Property Index (\"COGNOME\", false, false, true, ??)",new IDVariant(v_PTEMP.GetPropertyIndex(new IDVariant("COGNOME").stringValue(),new IDVariant(0L).booleanValue(),new IDVariant(0L).booleanValue(),new IDVariant(-1L).booleanValue())));
       } 
       MainFrm.DTTObj.AddToken("A6C0AEF9-E6C2-44E0-8F6B-F25F8642345D","78B75DA4-DBDF-11D4-900E-726096000000", 589824,"false", new IDVariant(0L).booleanValue());
       MainFrm.DTTObj.AddToken("A6C0AEF9-E6C2-44E0-8F6B-F25F8642345D","78B75DA3-DBDF-11D4-900E-726096000000", 589824,"true", new IDVariant(-1L).booleanValue());
       v_IDXCOGNOME = new IDVariant(v_PTEMP.GetPropertyIndex(new IDVariant("COGNOME").stringValue(),new IDVariant(0L).booleanValue(),new IDVariant(0L).booleanValue(),new IDVariant(-1L).booleanValue()));
       MainFrm.DTTObj.AddAssignNewValue("A6C0AEF9-E6C2-44E0-8F6B-F25F8642345D","1198955A-DD48-4066-B327-2DCCB500BCB0",v_IDXCOGNOME);
       
       
       IDVariant  v_IDXNOME = null;
       MainFrm.DTTObj.AddAssign("C3B2BFFA-BE9B-474C-92F8-522E6E0C2340","idx Nome := p Temp.Get Property Index (\"NOME\", false, false, true, ??)","",v_IDXNOME);
       if (v_PTEMP != null ) {
           MainFrm.DTTObj.AddToken("C3B2BFFA-BE9B-474C-92F8-522E6E0C2340","01846650-9D4A-4554-9E3C-3EBE976DDE6F", 1376256,"p Temp.Get Property Index (\"NOME\", false, false, true, ??)",new IDVariant(v_PTEMP.GetPropertyIndex(new IDVariant("NOME").stringValue(),new IDVariant(0L).booleanValue(),new IDVariant(0L).booleanValue(),new IDVariant(-1L).booleanValue())));
       } 
       MainFrm.DTTObj.AddToken("C3B2BFFA-BE9B-474C-92F8-522E6E0C2340","78B75DA4-DBDF-11D4-900E-726096000000", 589824,"false", new IDVariant(0L).booleanValue());
       MainFrm.DTTObj.AddToken("C3B2BFFA-BE9B-474C-92F8-522E6E0C2340","78B75DA3-DBDF-11D4-900E-726096000000", 589824,"true", new IDVariant(-1L).booleanValue());
       v_IDXNOME = new IDVariant(v_PTEMP.GetPropertyIndex(new IDVariant("NOME").stringValue(),new IDVariant(0L).booleanValue(),new IDVariant(0L).booleanValue(),new IDVariant(-1L).booleanValue()));
       MainFrm.DTTObj.AddAssignNewValue("C3B2BFFA-BE9B-474C-92F8-522E6E0C2340","76B9BE65-E700-44BA-8BE9-C89B73C1E190",v_IDXNOME);
       
       
       MainFrm.DTTObj.AddSubProc("30A49AFD-87FF-4039-A394-F4EB56AB90F9","found Personale.Add Sort Criteria","");
       MainFrm.DTTObj.AddParameter("30A49AFD-87FF-4039-A394-F4EB56AB90F9","3779A26F-9D68-45E6-B9B1-5460534BAC14","Property Index",v_IDXCOGNOME);
       // The sort criteria are added in order, so COGNOME is the primary key and NOME breaks ties.
       // For example, "Rossi Anna" sorts before "Rossi Luca", and both come after "Bianchi Zeno".
       v_FOUNDPERSONA.SortBy(v_IDXCOGNOME.intValue());
       MainFrm.DTTObj.AddSubProc("DD6C9B89-510E-4903-933A-726D68336768","found Personale.Add Sort Criteria","");
       MainFrm.DTTObj.AddParameter("DD6C9B89-510E-4903-933A-726D68336768","137133F2-E8BA-4B4C-BA36-339D12132754","Property Index",v_IDXNOME);
       v_FOUNDPERSONA.SortBy(v_IDXNOME.intValue());
       MainFrm.DTTObj.AddSubProc("6F898205-9D9D-4FBC-94BF-4EBEC03ED482","found Personale.Do Sort","");
       // Sorting is applied only when EnableSort is called, after both criteria have been added.
       // Swapping the two SortBy calls would change the sort order.
       v_FOUNDPERSONA.EnableSort();
       MainFrm.DTTObj.AddReturn("943047AA-550E-451F-9FFF-4832EE841784","RETURN found Personale","",v_FOUNDPERSONA);
       MainFrm.DTTObj.ExitProc("7AE0EC25-4A85-43EF-BF2F-6C91C3BBFA8B","Semi Colon Separated IDDipendenti List To Personale Collection","helper method that given a string like 123;213;1020 it returns a collection of personale whose ID_DIPENDENTE match with the ones in the input string\nthe collection is already sorted by COGNOME and NOME",2,"Assenza Helper");
       
       return v_FOUNDPERSONA;
       
   }
        catch (Exception _e)
        {
            MainFrm.DTTObj.AddException("7AE0EC25-4A85-43EF-BF2F-6C91C3BBFA8B","Semi Colon Separated IDDipendenti List To Personale Collection","helper method that given a string like 123;213;1020 it returns a collection of personale whose ID_DIPENDENTE match with the ones in the input string\nthe collection is already sorted by COGNOME and NOME",_e);
            MainFrm.ErrObj.ProcError("AssenzaHelper","SemiColonSeparatedIDDipendentiListToPersonaleCollection",_e);
            MainFrm.DTTObj.ExitProc("7AE0EC25-4A85-43EF-BF2F-6C91C3BBFA8B","Semi Colon Separated IDDipendenti List To Personale Collection","helper method that given a string like 123;213;1020 it returns a collection of personale whose ID_DIPENDENTE match with the ones in the input string\nthe collection is already sorted by COGNOME and NOME",2,"Assenza Helper");
            return null;
        }
}

/**
 * Adds personale to PERSONALLIST by reference. A null argument is ignored and still returns 0. The
 * method returns 0 on success and -1 if an exception occurs.
 */
public int  AddPersonale(Personale personale)
{
   StringBuffer tmpSB = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;

   try
   {
       TransCount = 0;
       // If the debug tracker refuses entry, the method returns 0, the same value as success, and
       // the list is left unchanged.
       if (MainFrm.DTTObj.EnterProc("DD14DDB1-4338-47E7-BD73-CE48E5B69639","Add Personale","",3,"Assenza Helper") == false)
       {
           return 0;
       }
       MainFrm.DTTObj.AddParameter("DD14DDB1-4338-47E7-BD73-CE48E5B69639","1650AEF6-7138-48EA-BDDE-108D6409E0AE","personale",personale);
       MainFrm.DTTObj.AddIf("A5D16628-ECDA-4746-B591-3EDAB9A0586E","IF personale","");
       MainFrm.DTTObj.AddToken("A5D16628-ECDA-4746-B591-3EDAB9A0586E","1650AEF6-7138-48EA-BDDE-108D6409E0AE", 1376256,"personale",personale != null);
       if (personale != null)
       {  // IF Block 
           MainFrm.DTTObj.EnterIf("A5D16628-ECDA-4746-B591-3EDAB9A0586E","IF personale","");
           MainFrm.DTTObj.AddSubProc("BF1F80E4-80D1-4FA6-ACE3-7A142A16D726","Personale List.Add Ref","");
           MainFrm.DTTObj.AddParameter("BF1F80E4-80D1-4FA6-ACE3-7A142A16D726","375E39B6-36E8-4782-B72F-F6B5AAB79177","New Document",personale);
           // Nothing stops the same Personale from being added twice; each call appends it again.
           PERSONALLIST.Add(personale,null,true,false);
           
       }
       MainFrm.DTTObj.EndIfBlk("A5D16628-ECDA-4746-B591-3EDAB9A0586E");
       
       MainFrm.DTTObj.ExitProc("DD14DDB1-4338-47E7-BD73-CE48E5B69639","Add Personale","",3,"Assenza Helper");
       
       return 0;
       
   }
        catch (Exception _e)
        {
            MainFrm.DTTObj.AddException("DD14DDB1-4338-47E7-BD73-CE48E5B69639","Add Personale","",_e);
            MainFrm.ErrObj.ProcError("AssenzaHelper","AddPersonale",_e);
            MainFrm.DTTObj.ExitProc("DD14DDB1-4338-47E7-BD73-CE48E5B69639","Add Personale","",3,"Assenza Helper");
            return -1;
        }
}

}
