package ValraTo;

import NESToolbox.SH;
import QappCore.Personale;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.IDDocument;

/**
 * Document helper that builds the display text of an absence record from its type code, common
 * description and, for personal absences, the employee description.
 */
public class AssenzaHelper extends IDDocument {

	private MyWebEntryPoint MainFrm;

	/**
	* <p>Procedure id: {35F81321-1091-4CAC-8403-8CB44F14616F}</p>
	* <p>compute Description</p>
	* <p>Parameter personale: object of class Personale</p>
	* <p>Returned object: character </p>
	**/
	private IDVariant computeDescription(Personale personale)
	{
		StringBuffer buf = new StringBuffer();
		IDVariant ReturnValue = new IDVariant();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			// When the trace layer refuses entry, the method returns an empty value without
			// computing anything, so callers must accept an empty description.
			if(MainFrm.DTTObj.EnterProc("35F81321-1091-4CAC-8403-8CB44F14616F", "compute Description", "", 2, "Assenza Helper") == false)
			{
				return new IDVariant();
			}
			MainFrm.DTTObj.AddParameter("35F81321-1091-4CAC-8403-8CB44F14616F", "65DE2075-9613-4909-BA42-B0E8C880FE22", "personale", personale);
			IDVariant v_TYPEDESCRIPT = null;
			MainFrm.DTTObj.AddAssign("27679675-212B-4FBB-8316-1CA0D5629C45", "type Description := Decode (Type, Tipi Assenza)", "", v_TYPEDESCRIPT);
			MainFrm.DTTObj.AddToken("27679675-212B-4FBB-8316-1CA0D5629C45", "54F7245B-CF21-4B32-90AC-C0E82EAD80A2", 1376256, "Type", getTYPE());
			// Maps each type code to its label, for example "F" to "Ferie" and "R" to "Da
			// Casa/Smart Working"; any code not listed gives an empty value, so the result then
			// holds only the common description text.
			v_TYPEDESCRIPT = (getTYPE().equals(new IDVariant("FE")) ? new IDVariant("Festività") : (getTYPE().equals(new IDVariant("FA")) ? new IDVariant("Ferie Aziendali") : (getTYPE().equals(new IDVariant("F")) ? new IDVariant("Ferie") : (getTYPE().equals(new IDVariant("P")) ? new IDVariant("Permesso") : (getTYPE().equals(new IDVariant("A")) ? new IDVariant("Altro") : (getTYPE().equals(new IDVariant("M")) ? new IDVariant("Malattia") : (getTYPE().equals(new IDVariant("I")) ? new IDVariant("Infortunio") : (getTYPE().equals(new IDVariant("R")) ? new IDVariant("Da Casa/Smart Working") : (getTYPE().equals(new IDVariant("PA")) ? new IDVariant("Congedo parentale") : new IDVariant())))))))));
			MainFrm.DTTObj.AddAssignNewValue("27679675-212B-4FBB-8316-1CA0D5629C45", "71629046-E0F0-4C02-A4E2-5BD09A59C3E9", v_TYPEDESCRIPT);

			IDVariant v_COMPUTDESCRI = null;
			MainFrm.DTTObj.AddAssign("6F0D2DA7-C175-4ADD-9B03-E767E4E9E0D7", "computed Description := SH.Concat (type Description, Common Description, \" - \")", "", v_COMPUTDESCRI);
			MainFrm.DTTObj.AddToken("6F0D2DA7-C175-4ADD-9B03-E767E4E9E0D7", "71629046-E0F0-4C02-A4E2-5BD09A59C3E9", 1376256, "type Description", v_TYPEDESCRIPT);
			MainFrm.DTTObj.AddToken("6F0D2DA7-C175-4ADD-9B03-E767E4E9E0D7", "F373034E-9094-443D-A1C7-D2177654A479", 1376256, "Common Description", getCOMMONDESCRI());
			// Joins the type label and common description with " - ", for example "Ferie - Vacanza
			// estiva".
			v_COMPUTDESCRI = SH.Concat(v_TYPEDESCRIPT, getCOMMONDESCRI(), new IDVariant(" - "), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			MainFrm.DTTObj.AddAssignNewValue("6F0D2DA7-C175-4ADD-9B03-E767E4E9E0D7", "6AC5A548-9826-4F4D-AD04-D43271438F7F", v_COMPUTDESCRI);

			IDVariant v_REQEMPNAINDE = null;
			MainFrm.DTTObj.AddAssign("463B965D-6EAC-4FF1-967E-A13C3B45B3B7", "require Employee Name In Description := C! ((Type == Festivita or Type == Ferie Aziendali))", "", v_REQEMPNAINDE);
			MainFrm.DTTObj.AddToken("463B965D-6EAC-4FF1-967E-A13C3B45B3B7", "54F7245B-CF21-4B32-90AC-C0E82EAD80A2", 1376256, "Type", getTYPE());
			MainFrm.DTTObj.AddToken("463B965D-6EAC-4FF1-967E-A13C3B45B3B7", "A59E1071-82E0-4ED7-A890-ABAF5269E2C6", 589824, "Festivita", new IDVariant("FE"));
			MainFrm.DTTObj.AddToken("463B965D-6EAC-4FF1-967E-A13C3B45B3B7", "90801CB4-D01B-4360-A557-83E0A6C41B14", 589824, "Ferie Aziendali", new IDVariant("FA"));
			// Holidays ("FE") and company closures ("FA") concern everyone, so only the other
			// types get the employee named.
			v_REQEMPNAINDE = new IDVariant(!getTYPE().equals(new IDVariant("FE"), true) && !getTYPE().equals(new IDVariant("FA"), true));
			MainFrm.DTTObj.AddAssignNewValue("463B965D-6EAC-4FF1-967E-A13C3B45B3B7", "6ABDC27F-C190-4CF4-83E9-604B806BF778", v_REQEMPNAINDE);

			MainFrm.DTTObj.AddIf("1171B25C-B3DE-4086-BF7F-38421EEE6DF3", "IF require Employee Name In Description", "");
			MainFrm.DTTObj.AddToken("1171B25C-B3DE-4086-BF7F-38421EEE6DF3", "6ABDC27F-C190-4CF4-83E9-604B806BF778", 1376256, "require Employee Name In Description", v_REQEMPNAINDE.booleanValue());
			if(v_REQEMPNAINDE.booleanValue())
			{
				MainFrm.DTTObj.EnterIf("1171B25C-B3DE-4086-BF7F-38421EEE6DF3", "IF require Employee Name In Description", "");
				MainFrm.DTTObj.AddSubProc("D95F7CC8-60C6-4AC9-9BC5-32453E7EDEBF", "Assenza Helper.compute Involved Personale Description", "");
				{
					// Called for its side effect of filling the Personale description read below;
					// the returned status is ignored, so this call must stay before the
					// FormatMessage step.
					int tmp = this.computeInvolvedPersonaleDescription(personale);
				}

				MainFrm.DTTObj.AddAssign("88DA0FAC-8947-41A7-BF7E-A872263D28E3", "computed Description := Format Message (\"|1 - |2\", Personale Description, computed Description, ??, ??, ??)", "", v_COMPUTDESCRI);
				MainFrm.DTTObj.AddToken("88DA0FAC-8947-41A7-BF7E-A872263D28E3", "D0F0633A-A64B-4144-BE7A-7F3909E88F98", 1376256, "Personale Description", getPERSONDESCRI());
				MainFrm.DTTObj.AddToken("88DA0FAC-8947-41A7-BF7E-A872263D28E3", "6AC5A548-9826-4F4D-AD04-D43271438F7F", 1376256, "computed Description", v_COMPUTDESCRI);
				// Prefixes the employee, for example "Rossi - Ferie - Vacanza estiva".
				v_COMPUTDESCRI = IDL.FormatMessage(new IDVariant("|1 - |2"), getPERSONDESCRI(), v_COMPUTDESCRI);
				MainFrm.DTTObj.AddAssignNewValue("88DA0FAC-8947-41A7-BF7E-A872263D28E3", "6AC5A548-9826-4F4D-AD04-D43271438F7F", v_COMPUTDESCRI);

			}
			MainFrm.DTTObj.EndIfBlk("1171B25C-B3DE-4086-BF7F-38421EEE6DF3");

			MainFrm.DTTObj.AddAssign("B8E7D01E-8369-49DB-97D6-2E11BD2FF025", "computed Description := Left (computed Description, 200)", "", v_COMPUTDESCRI);
			MainFrm.DTTObj.AddToken("B8E7D01E-8369-49DB-97D6-2E11BD2FF025", "6AC5A548-9826-4F4D-AD04-D43271438F7F", 1376256, "computed Description", v_COMPUTDESCRI);
			// The limit of 200 applies after the employee prefix is added, so a long common
			// description is what gets cut off.
			v_COMPUTDESCRI = IDL.Left(v_COMPUTDESCRI, new IDVariant((long)200));
			MainFrm.DTTObj.AddAssignNewValue("B8E7D01E-8369-49DB-97D6-2E11BD2FF025", "6AC5A548-9826-4F4D-AD04-D43271438F7F", v_COMPUTDESCRI);


			MainFrm.DTTObj.AddReturn("794AF4E0-C21E-4015-8D32-DD8E0B295309", "RETURN computed Description", "", v_COMPUTDESCRI);
			MainFrm.DTTObj.ExitProc("35F81321-1091-4CAC-8403-8CB44F14616F", "compute Description", "Describe what this procedure is used for", 2, "Assenza Helper");
			// ReturnValue is set only after ExitProc, so a failure anywhere above leaves it as the
			// empty IDVariant created at the start.
			ReturnValue = v_COMPUTDESCRI;
		}
		catch(Exception _e)
		{
			MainFrm.DTTObj.AddException("35F81321-1091-4CAC-8403-8CB44F14616F", "compute Description", "", _e);
			MainFrm.ErrObj.ProcError("AssenzaHelper","computeDescription",_e);
			MainFrm.DTTObj.ExitProc("35F81321-1091-4CAC-8403-8CB44F14616F", "compute Description", "", 2, "Assenza Helper");
		}
		return ReturnValue;
	}

}
