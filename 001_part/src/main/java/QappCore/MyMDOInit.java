package QappCore;

import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.MDOInit;

import java.io.Serializable;

/**
 * QappCore's document factory and metadata. The application's documents that extend QappData,
 * QappDataStyle and QappCommand take their base metadata (29, 9 and 17 properties) from
 * GetMetaData("QappData" / "QappDataStyle" / "QappCommand").
 */
public class MyMDOInit extends MDOInit implements Serializable {
	/** A new QappCore document of this class, or null if QappCore has no such document. */
	public static IDDocument CreateDocument(String DOName) { return CreateDocument(DOName, null); }

	public static IDDocument CreateDocument(String DOName, Object classOfMainform) {
		if (DOName.equals("QappData")) return new QappData();
		if (DOName.equals("QappWeb")) return new QappWeb();
		if (DOName.equals("Personale")) return new Personale();
		if (DOName.equals("Utente")) return new Utente();
		if (DOName.equals("QappCommandParameters")) return new QappCommandParameters();
		return null;
	}

	public static DOMDObj GetMetaData(String DOName) throws Exception {
		if (DOName.equals("QappData")) return QappData.GetDOMD_QappData();
		if (DOName.equals("QappDataStyle")) return QappDataStyle.GetDOMD_QappDataStyle();
		if (DOName.equals("QappCommand")) return QappCommand.GetDOMD_QappCommand();
		if (DOName.equals("QappWeb")) return QappWeb.GetDOMD_QappWeb();
		if (DOName.equals("Personale")) return Personale.GetDOMD_Personale();
		if (DOName.equals("Utente")) return Utente.GetDOMD_Utente();
		if (DOName.equals("QappCommandParameters")) return QappCommandParameters.GetDOMD_QappCommandParameters();
		throw new Exception("ERR -100006: [" + DOName + "] Classe Sconosciuta");
	}

	/** Adds property idx (its name is also its tag) to md; dbCode null means not stored. */
	static DOMDProp AddProp(DOMDObj md, int idx, String name, int dataType, int maxLength, String dbCode) {
		DOMDProp p = new DOMDProp();
		md.SetProp(idx, p);
		p.Index = idx;
		p.ObjTag = name;
		p.Name = name;
		p.UIName = name;
		p.Visible = true;
		p.DataType = dataType;
		p.MaxLength = maxLength;
		p.DBCode = dbCode;
		return p;
	}
}
