import com.progamma.doc.IDDocument;
import com.progamma.doc.MDOInit;

import java.io.Serializable;

/** MDOInit of the app. The app defines no Document of its own: its components create theirs. */
public class MyMDOInit extends MDOInit implements Serializable
{
    /** Create the Document with the specified name: always null, as the app has none
     * @param DOName name of the Document
     * @param classOfMainform not used
     * @return null
     */
    public static IDDocument CreateDocument(String DOName, Object classOfMainform)
    {
        return null;
    }
}
