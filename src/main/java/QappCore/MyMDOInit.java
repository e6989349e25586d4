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
	/** A new QappCore document of a class the application's collections hold by name, or null. */
	public static IDDocument CreateDocument(String DOName, Object classOfMainform) {
		if (DOName.equals("QappData")) return new QappData();
		if (DOName.equals("Personale")) return new Personale();
		return null;
	}

	public static DOMDObj GetMetaData(String DOName) throws Exception {
		if (DOName.equals("QappData")) return QappData.GetDOMD_QappData();
		if (DOName.equals("QappDataStyle")) return QappDataStyle.GetDOMD_QappDataStyle();
		if (DOName.equals("QappCommand")) return QappCommand.GetDOMD_QappCommand();
		throw new Exception("ERR -100006: [" + DOName + "] Classe Sconosciuta");
	}

	/** New metadata of a QappCore document class; table null means not stored. */
	static DOMDObj NewMD(String tag, String uiName, String table, int numProps) {
		DOMDObj md = new DOMDObj();
		md.ObjTag = tag;
		md.UIName = uiName;
		if (table != null) {
			md.Services = 1;
			md.DBCode = table;
		}
		md.SetNumProp(numProps);
		return md;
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
