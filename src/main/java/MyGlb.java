/*
 * Holds the public static int indexes the application uses for forms, command sets, commands and
 * visual attributes, and can rebase the form indexes by a single offset. ShiftFrmConst fixes that
 * offset once, and ShiftStaticConst uses reflection to add it to every public field whose name
 * starts with FRM_. readObject and writeObject carry the offset across serialization, removing any
 * shift already applied before applying the saved one.
 */
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

public class MyGlb extends Glb { 
	/**
	 * Zero means unshifted. Because this field is package-private, getFields never returns it, so
	 * the FRM_ loop never shifts the offset itself.
	 */
	static int FRM_OFFSET = 0;
	public static int  MAX_FORMS = 0;
	/**
	 * MyCmdHandler's shift methods rewrite these CMDS_, CMD_ and MAX_ values at run time, so after
	 * the first append they no longer hold the values written here.
	 */
	public static int  CMDS_MENU = 1;
	public static int  MAX_COMMAND_SETS = 1;
	public static int  CMD_CREAASSENZA = 1;
	public static int  CMD_TUTTELEASSEN = 2;
	public static int  CMD_LEMIEASSENZE = 3;
	public static int  CMD_CONFIGURATIO = 4;
	public static int  MAX_COMMANDS = 4;
	public static int  MAX_INDICATORS = 0;
	public static int  MAX_TIMERS = 0;
	public static int VIS_DEFAPANESTYL = 1;
	public static int VIS_PRIMAKEYFIEL = 2;
	public static int VIS_FOREIKEYFIEL = 3;
	public static int VIS_BLOCKEFIELDS = 4;
	public static int VIS_LOOKUPFIELDS = 5;
	public static int VIS_NONNULLAFIEL = 6;
	public static int VIS_LABELFIELD = 7;
	public static int VIS_HYPERLIFIELD = 8;
	public static int VIS_IMAGEFIELD = 9;
	public static int VIS_COMMANBUTTO1 = 10;
	public static int VIS_CHECKSTYLE = 11;
	public static int VIS_PASSWORSTYLE = 12;
	public static int VIS_RADIOSTYLE = 13;
	public static int VIS_NORMALFIELDS = 14;
	public static int VIS_HTMLEDITSTYL = 15;
	public static int VIS_CLICPANEICON = 16;
	public static int VIS_DEFAREPOSTYL = 17;
	public static int VIS_COMMANBUTTON = 18;
	public static int VIS_HYPERLINK = 19;
	public static int VIS_RIQUADGRIGIO = 20;
	public static int VIS_SINLEFDOTTOP = 21;
	public static int VIS_ICONAREPORT = 22;
	public static int VIS_BORDOASINIST = 23;
	public static int VIS_BORDSOPRPUNT = 24;
	public static int VIS_SINGLELEFT = 25;
	public static int VIS_DEFAMOBISTYL = 26;
	public static int VIS_PRIKEYFIEMOB = 27;
	public static int VIS_FORKEYFIEMOB = 28;
	public static int VIS_BLOCKFIELMOB = 29;
	public static int VIS_LOOKUFIELMOB = 30;
	public static int VIS_NONNULFIEMOB = 31;
	public static int VIS_LABELFIELMOB = 32;
	public static int VIS_HYPERFIELMOB = 33;
	public static int VIS_IMAGEFIELMOB = 34;
	public static int VIS_COMMABUTTMOB = 35;
	public static int VIS_CHECKSTYLMOB = 36;
	public static int VIS_PASSWSTYLMOB = 37;
	public static int VIS_RADIOSTYLMOB = 38;
	public static int VIS_NORMAFIELMOB = 39;
	public static int VIS_HTMEDISTYMOB = 40;
	public static int VIS_SIMPLICITY = 41;
	public static int VIS_CASUAL = 42;
	public static int VIS_SEATTLE = 43;
	public static int VIS_ZEN = 44;
	public static int VIS_BOOTSTRAP = 45;
	public static int VIS_IONIC = 46;
	public static int VIS_BOOTSTRAPZEN = 47;
	/**
	 * MAX_VISATTR equals the last VIS_ value; none of the shift methods shown touch VIS_ names.
	 */
	public static int MAX_VISATTR = 47;
	public static void ShiftFrmConst(int frmOfs, WebEntryPoint w) {
		// Only the first nonzero offset is applied. A call with 3 sets FRM_OFFSET to 3 and shifts,
		// and a later call with 5 is ignored; a call with 0 leaves the offset open.
		if (FRM_OFFSET == 0){
			FRM_OFFSET += frmOfs;
			ShiftStaticConst(w);
		}
	}
	// Adds FRM_OFFSET to the FRM_* constants of MyGlb
	public static void ShiftStaticConst(WebEntryPoint MainFrm)
	{
		if (FRM_OFFSET == 0) return;

		try {
			Field[] props;
			Field p;
	        String tn = "";

	        if (ClassWithPackage(MainFrm.getClass())) {
	        	tn = MainFrm.getClass().getPackage().getName()+".";
	        }
	        Class cs = Class.forName(tn+"MyGlb");
	        props=cs.getFields();
	        for (int j = 0;j < props.length; j++)
	        {
				p = props[j];
				if (p.getName().startsWith("FRM_")) {
					p.setInt(null,p.getInt(null)+FRM_OFFSET);
				}
	        }	
	        
		}
		catch(Exception e) {
	        // Errors are printed, and the remaining fields are left unshifted.
	        e.printStackTrace(System.err);
	    }
	}
	public static void readObject(WebEntryPoint MainFrm, ObjectInputStream in) throws Exception
	{
		// Negating the offset and reapplying it restores the base values. The offset is nonzero
		// here, so its negation is never read as unset and no extra flag is needed.
		if (FRM_OFFSET!=0) {
			FRM_OFFSET = -FRM_OFFSET;
			ShiftStaticConst(MainFrm);
		}
		FRM_OFFSET = in.readInt();
		ShiftStaticConst(MainFrm);
	}
	public static void writeObject(WebEntryPoint MainFrm, ObjectOutputStream out) throws Exception
	{
		// Only the offset is saved; readObject rebuilds the constants from it.
		out.writeInt(FRM_OFFSET);
	}	
}
