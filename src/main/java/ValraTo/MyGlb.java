/*
 * Holds numeric indexes for forms, command sets, commands and visual styles, and shifts every
 * public FRM_ constant by one offset through reflection so form numbers move as a block.
 * ShiftFrmConst applies the offset once; readObject and writeObject carry it across serialization,
 * undoing any current shift before applying the stored one.
 */
package ValraTo;

import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

public class MyGlb extends Glb {
	/**
	 * Package-private, so getFields, which returns public fields only, never shifts the offset
	 * itself.
	 */
	static int FRM_OFFSET=0;
	public static int FRM_ASSENZEFORM=1, FRM_USCITA=2, FRM_CONFIGURATIO=3, FRM_GLOBALCONFIG=4, FRM_TIPIANAGPERS=5, FRM_CRUSCOASSENZ=6, FRM_TIPIASSENZA=7, FRM_ASSENZDETAIL=8, FRM_ASSENZE=9;
	public static int MAX_FORMS=9;
	public static int CMDS_ASSENZCOMMAN=1, CMDS_COMMANDS=2, CMDS_COMMANDSET=3, CMDS_COMMANDS1=4;
	public static int MAX_COMMAND_SETS=4;
	public static int CMD_SALVA1=1, CMD_DUPLICA=2, CMD_ELIMINA=3, CMD_NUOVO=4, CMD_SALVA=5, CMD_RICREAQAPPDA=6, CMD_BACK=7, CMD_DUMMY=8;
	public static int MAX_COMMANDS=8;
	public static int MAX_INDICATORS=0;
	public static int MAX_TIMERS=0;
	public static int VIS_DEFAPANESTYL=1, VIS_PRIMAKEYFIEL=2, VIS_FOREIKEYFIEL=3, VIS_BLOCKEFIELDS=4, VIS_LOOKUPFIELDS=5, VIS_NONNULLAFIEL=6, VIS_LABELFIELD=7, VIS_HYPERLIFIELD=8, VIS_IMAGEFIELD=9, VIS_COMMANBUTTO1=10, VIS_CHECKSTYLE=11, VIS_PASSWORSTYLE=12, VIS_RADIOSTYLE=13, VIS_NORMALFIELDS=14, VIS_HTMLEDITSTYL=15, VIS_CLICPANEICON=16, VIS_DEFAREPOSTYL=17, VIS_COMMANBUTTON=18, VIS_HYPERLINK=19, VIS_RIQUADGRIGIO=20, VIS_SINLEFDOTTOP=21, VIS_ICONAREPORT=22, VIS_BORDOASINIST=23, VIS_BORDSOPRPUNT=24, VIS_SINGLELEFT=25, VIS_DEFAMOBISTYL=26, VIS_PRIKEYFIEMOB=27, VIS_FORKEYFIEMOB=28, VIS_BLOCKFIELMOB=29, VIS_LOOKUFIELMOB=30, VIS_NONNULFIEMOB=31, VIS_LABELFIELMOB=32, VIS_HYPERFIELMOB=33, VIS_IMAGEFIELMOB=34, VIS_COMMABUTTMOB=35, VIS_CHECKSTYLMOB=36, VIS_PASSWSTYLMOB=37, VIS_RADIOSTYLMOB=38, VIS_NORMAFIELMOB=39, VIS_HTMEDISTYMOB=40, VIS_SIMPLICITY=41, VIS_CASUAL=42, VIS_SEATTLE=43, VIS_ZEN=44, VIS_BOOTSTRAP=45, VIS_IONIC=46, VIS_BOOTSTRAPZEN=47;
	public static int MAX_VISATTR=47;
	public static void ShiftFrmConst(int frmOfs, WebEntryPoint w) {
		// Only the first non-zero offset is applied; with frmOfs 0 nothing changes and a later
		// call may still set one.
		if (FRM_OFFSET==0) {
			FRM_OFFSET+=frmOfs;
			ShiftStaticConst(w);
		}
	}
	public static void ShiftStaticConst(WebEntryPoint MainFrm) {
		if (FRM_OFFSET!=0) {
			try {
		String tn=com.progamma.is.Glb.ClassWithPackage(MainFrm.getClass())?MainFrm.getClass().getPackage().getName()+".":"";
					// MyGlb is loaded from the frame's package, or unqualified when the frame has
					// none; any reflection failure is printed and the shift stops.
					Field[] props=Class.forName(tn+"MyGlb").getFields();
					for (int j=0; j<props.length; ++j) {
						Field p=props[j];
						if (p.getName().startsWith("FRM_")) 
							p.setInt(null, p.getInt(null)+FRM_OFFSET);
					}
			} catch (Exception e) {
				e.printStackTrace(System.err);
			}
		}
	}
	public static void readObject(WebEntryPoint MainFrm, ObjectInputStream in) throws Exception {
		if (FRM_OFFSET!=0) {
			// Negating the offset and shifting again restores the base values before the stored
			// offset is read and applied.
			FRM_OFFSET=-FRM_OFFSET;
			ShiftStaticConst(MainFrm);
		}
		FRM_OFFSET=in.readInt();
		ShiftStaticConst(MainFrm);
	}
	public static void writeObject(WebEntryPoint MainFrm, ObjectOutputStream out) throws Exception {
		// Must match the single readInt in readObject.
		out.writeInt(FRM_OFFSET);
	}
}
