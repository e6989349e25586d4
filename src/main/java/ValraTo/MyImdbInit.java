/*
 * Builds the in-memory database: sizes it, lets each document and form class register its tables,
 * reserves a temporary recordset table and stamps a version. AppendTo merges these tables into
 * another database and, the first time only, shifts the table and query constants of the IMDBDef
 * classes by the position where they landed. Serialization saves and restores that offset together
 * with IMDBObj.FilledTo.
 */
package ValraTo;

import com.progamma.IMDBObj;
import com.progamma.is.Glb;
import com.progamma.is.ImdbInit;
import com.progamma.is.WebEntryPoint;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;

public final class MyImdbInit extends ImdbInit implements Serializable {
	/**
	 * -1 means no offset has been applied yet.
	 */
	public static int IMDB_OFFSET=-1;
	public MyImdbInit(WebEntryPoint p) {
		super(p);
		IMDB.set_DBSize(15+p.IMDBOffset());
		NewAssenza.ImdbInit(IMDB);
		NewAssenzaPopupDISABLED.ImdbInit(IMDB);
		EditAssenza.ImdbInit(IMDB);
		EditAssenzaPopupDISABLED.ImdbInit(IMDB);
		DeleteAssenza.ImdbInit(IMDB);
		DettaglioAssenzaPopup.ImdbInit(IMDB);
		FerieStyle.ImdbInit(IMDB);
		PermessoStyle.ImdbInit(IMDB);
		PermessooldStyle.ImdbInit(IMDB);
		AltroStyle.ImdbInit(IMDB);
		MalattiaStyle.ImdbInit(IMDB);
		InfortunioStyle.ImdbInit(IMDB);
		FerieAziendaliStyle.ImdbInit(IMDB);
		Festivitue0Style.ImdbInit(IMDB);
		ConfigurationStyle.ImdbInit(IMDB);
		RemotoStyle.ImdbInit(IMDB);
		AssenzaStyle.ImdbInit(IMDB);
		AssenzeForm.ImdbInit(IMDB);
		Uscita.ImdbInit(IMDB);
		Configuration.ImdbInit(IMDB);
		GlobalConfiguration.ImdbInit(IMDB);
		TipiAnagraficaPersonale.ImdbInit(IMDB);
		CruscottoAssenze.ImdbInit(IMDB);
		TipiAssenza.ImdbInit(IMDB);
		AssenzaDetail.ImdbInit(IMDB);
		Assenze.ImdbInit(IMDB);
		ConfigurationAssenze.ImdbInit(IMDB);
		ConfigurationOrderBy.ImdbInit(IMDB);
		ConfigurationSelectBy.ImdbInit(IMDB);
		ConfigurationTipiAnagrafica.ImdbInit(IMDB);
		ConfigurationQappdata.ImdbInit(IMDB);
		AssenzaQappdata.ImdbInit(IMDB);
		Assenza.ImdbInit(IMDB);
		TipoAssenza.ImdbInit(IMDB);
		Repetition.ImdbInit(IMDB);
		CommandHandler.ImdbInit(IMDB);
		AssenzaHelper.ImdbInit(IMDB);
//Reserve table for temp records
	IMDB.set_TblNumField(IMDBDef1.TMP_RECORDSET, 11);
	IMDB.set_Version(-1642666490);
	IMDB.ResetAllModified(-1);
	}
	public void AppendTo(Object Dst) {
		IMDBObj dstIMDB=null;
		// Takes the database from whichever of the three ImdbInit kinds Dst is.
		if (Dst instanceof ImdbInit) dstIMDB=((ImdbInit)Dst).IMDB;
		if (Dst instanceof com.progamma.svc.ImdbInit) dstIMDB=((com.progamma.svc.ImdbInit)Dst).IMDB;
		if (Dst instanceof com.progamma.ws.ImdbInit) dstIMDB=((com.progamma.ws.ImdbInit)Dst).IMDB;
		// Computed before appending, so ownSize is where these tables start in the destination:
		// the larger of its size and FilledTo, e.g. 40 when they are 40 and 25.
		int ownSize=Math.max(dstIMDB.DBSize(), IMDBObj.FilledTo);
		dstIMDB.AppendTables(IMDB, MainFrm.IMDBOffset());
		// Only the first append records the offset and shifts constants; later appends just merge
		// tables.
		if (IMDB_OFFSET==-1) {
			IMDB_OFFSET=ownSize;
			ShiftStaticConst(MainFrm);
		}
		// This object then works on the merged database.
		IMDB=dstIMDB;
	}
	public static void ShiftStaticConst(WebEntryPoint MainFrm) {
		if (IMDB_OFFSET!=-1) {
			String tn=Glb.ClassWithPackage(MainFrm.getClass())?MainFrm.getClass().getPackage().getName()+".":"";
			// Scans IMDBDef1, IMDBDef2 and so on, stopping at the first class that does not exist
			// or after 999.
			for (int i=1; i<1000; ++i) {
				try {
					Field[] props=Class.forName(tn+"IMDBDef"+i).getFields();
					for (int j=0; j<props.length; ++j) {
						Field p=props[j];
						// With offset 40, a TBL_ constant of 3 becomes 43; other exceptions are
						// printed and the scan moves on to the next class.
						if (p.getName().startsWith("PQRY_") || p.getName().startsWith("QRY_") || p.getName().startsWith("TBL_") || p.getName().equals("TMP_RECORDSET"))
							p.setInt(null, p.getInt(null)+IMDB_OFFSET);
					}
				} catch (ClassNotFoundException e) {
					return;
				} catch (Exception e) {
					e.printStackTrace(System.err);
				}
			}
		}
	}
	private void readObject(ObjectInputStream in) throws Exception {
		in.defaultReadObject();
		// An applied offset is undone by shifting with its negation before the stored values
		// replace it.
		if (IMDB_OFFSET!=-1) {
			IMDB_OFFSET=-IMDB_OFFSET;
			ShiftStaticConst(MainFrm);
		}
		// Read in the same order writeObject wrote them.
		IMDB_OFFSET=in.readInt();
		IMDBObj.FilledTo=in.readInt();
		ShiftStaticConst(MainFrm);
	}
	private void writeObject(ObjectOutputStream out) throws Exception {
		out.defaultWriteObject();
		out.writeInt(IMDB_OFFSET);
		out.writeInt(IMDBObj.FilledTo);
	}
}
