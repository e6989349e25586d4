/*
 * Maps a Document name either to a fresh Document instance or to that Document's metadata, using
 * two parallel chains of exact, case-sensitive string comparisons. The one-argument CreateDocument
 * passes null as the second argument to the two-argument version, which never reads that argument.
 * Both methods test the same 28 names, but they handle an unknown name differently: CreateDocument
 * returns null and GetMetaData throws. Any name added to one chain must also be added to the
 * other, or creation and metadata lookup will disagree.
 */
package ValraTo;

import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.MDOInit;

import java.io.Serializable;

/** MDOInit implementation */
public class MyMDOInit extends MDOInit implements
    Serializable
{
    /** Create the M_DO related to the specified Document name. Returns null
     * if no Document with such name is defined
     * @param DOName name of the Document
     * @return instance of the Document, or null if no one exists with the specified name
     */
    public static IDDocument CreateDocument(String DOName)
    {
        // Gives the same result as the two-argument call, because the second argument has no
        // effect there.
        return CreateDocument( DOName, null );
    }

    /** Create the M_DO related to the specified Document name. Returns null
     * if no Document with such name is defined
     * @param DOName name of the Document
     * @param classOfMainform not used by this implementation
     * @return instance of the Document, or null if no one exists with the specified name
     */
    public static IDDocument CreateDocument(String DOName, Object classOfMainform)
    {
        // The code calls equals on DOName itself, so a null name throws NullPointerException
        // instead of returning null. The match is case-sensitive, so "newassenza" falls through
        // every branch and returns null. Each branch returns at once, so the first exact match
        // decides the result.
        if (DOName.equals("NewAssenza")) { return new NewAssenza(); }
        if (DOName.equals("NewAssenzaPopupDISABLED")) { return new NewAssenzaPopupDISABLED(); }
        if (DOName.equals("EditAssenza")) { return new EditAssenza(); }
        if (DOName.equals("EditAssenzaPopupDISABLED")) { return new EditAssenzaPopupDISABLED(); }
        if (DOName.equals("DeleteAssenza")) { return new DeleteAssenza(); }
        if (DOName.equals("DettaglioAssenzaPopup")) { return new DettaglioAssenzaPopup(); }
        if (DOName.equals("FerieStyle")) { return new FerieStyle(); }
        if (DOName.equals("PermessoStyle")) { return new PermessoStyle(); }
        if (DOName.equals("PermessooldStyle")) { return new PermessooldStyle(); }
        if (DOName.equals("AltroStyle")) { return new AltroStyle(); }
        if (DOName.equals("MalattiaStyle")) { return new MalattiaStyle(); }
        if (DOName.equals("InfortunioStyle")) { return new InfortunioStyle(); }
        if (DOName.equals("FerieAziendaliStyle")) { return new FerieAziendaliStyle(); }
        // The lookup key and the class name differ. Callers must pass the accented key exactly, so
        // "FestivitaStyle" without the accent matches nothing and returns null.
        if (DOName.equals("FestivitàStyle")) { return new Festivitue0Style(); }
        if (DOName.equals("ConfigurationStyle")) { return new ConfigurationStyle(); }
        if (DOName.equals("RemotoStyle")) { return new RemotoStyle(); }
        if (DOName.equals("AssenzaStyle")) { return new AssenzaStyle(); }
        if (DOName.equals("ConfigurationAssenze")) { return new ConfigurationAssenze(); }
        if (DOName.equals("ConfigurationOrderBy")) { return new ConfigurationOrderBy(); }
        if (DOName.equals("ConfigurationSelectBy")) { return new ConfigurationSelectBy(); }
        if (DOName.equals("ConfigurationTipiAnagrafica")) { return new ConfigurationTipiAnagrafica(); }
        if (DOName.equals("ConfigurationQappdata")) { return new ConfigurationQappdata(); }
        if (DOName.equals("AssenzaQappdata")) { return new AssenzaQappdata(); }
        // Placing "Assenza" after longer names such as "AssenzaStyle" does not matter, because
        // equals needs a whole-string match. "AssenzaStyle" never lands here.
        if (DOName.equals("Assenza")) { return new Assenza(); }
        if (DOName.equals("TipoAssenza")) { return new TipoAssenza(); }
        if (DOName.equals("Repetition")) { return new Repetition(); }
        if (DOName.equals("CommandHandler")) { return new CommandHandler(); }
        if (DOName.equals("AssenzaHelper")) { return new AssenzaHelper(); }
        // Callers must check for null, since unknown names reach this line without any error.
        return null;
    }

    /** Retrieve the metadata of a Document
     * @param DOName name of the Document
     * @return DOMDObj instance with the metadata of the Document
    */
    public static DOMDObj GetMetaData(String DOName) throws Exception
    {
        // Each branch calls a static metadata getter on the matching class, so no Document
        // instance is built here. Any exception from that getter propagates through the declared
        // throws Exception. A null DOName fails with NullPointerException on this line before
        // reaching the error below.
        if (DOName.equals("NewAssenza")) { return NewAssenza.GetDOMD_NewAssenza(); }
        if (DOName.equals("NewAssenzaPopupDISABLED")) { return NewAssenzaPopupDISABLED.GetDOMD_NewAssenzaPopupDISABLED(); }
        if (DOName.equals("EditAssenza")) { return EditAssenza.GetDOMD_EditAssenza(); }
        if (DOName.equals("EditAssenzaPopupDISABLED")) { return EditAssenzaPopupDISABLED.GetDOMD_EditAssenzaPopupDISABLED(); }
        if (DOName.equals("DeleteAssenza")) { return DeleteAssenza.GetDOMD_DeleteAssenza(); }
        if (DOName.equals("DettaglioAssenzaPopup")) { return DettaglioAssenzaPopup.GetDOMD_DettaglioAssenzaPopup(); }
        if (DOName.equals("FerieStyle")) { return FerieStyle.GetDOMD_FerieStyle(); }
        if (DOName.equals("PermessoStyle")) { return PermessoStyle.GetDOMD_PermessoStyle(); }
        if (DOName.equals("PermessooldStyle")) { return PermessooldStyle.GetDOMD_PermessooldStyle(); }
        if (DOName.equals("AltroStyle")) { return AltroStyle.GetDOMD_AltroStyle(); }
        if (DOName.equals("MalattiaStyle")) { return MalattiaStyle.GetDOMD_MalattiaStyle(); }
        if (DOName.equals("InfortunioStyle")) { return InfortunioStyle.GetDOMD_InfortunioStyle(); }
        if (DOName.equals("FerieAziendaliStyle")) { return FerieAziendaliStyle.GetDOMD_FerieAziendaliStyle(); }
        // The accented spelling also appears in the getter name, while the class itself uses the
        // unaccented name.
        if (DOName.equals("FestivitàStyle")) { return Festivitue0Style.GetDOMD_FestivitàStyle(); }
        if (DOName.equals("ConfigurationStyle")) { return ConfigurationStyle.GetDOMD_ConfigurationStyle(); }
        if (DOName.equals("RemotoStyle")) { return RemotoStyle.GetDOMD_RemotoStyle(); }
        if (DOName.equals("AssenzaStyle")) { return AssenzaStyle.GetDOMD_AssenzaStyle(); }
        if (DOName.equals("ConfigurationAssenze")) { return ConfigurationAssenze.GetDOMD_ConfigurationAssenze(); }
        if (DOName.equals("ConfigurationOrderBy")) { return ConfigurationOrderBy.GetDOMD_ConfigurationOrderBy(); }
        if (DOName.equals("ConfigurationSelectBy")) { return ConfigurationSelectBy.GetDOMD_ConfigurationSelectBy(); }
        if (DOName.equals("ConfigurationTipiAnagrafica")) { return ConfigurationTipiAnagrafica.GetDOMD_ConfigurationTipiAnagrafica(); }
        if (DOName.equals("ConfigurationQappdata")) { return ConfigurationQappdata.GetDOMD_ConfigurationQappdata(); }
        if (DOName.equals("AssenzaQappdata")) { return AssenzaQappdata.GetDOMD_AssenzaQappdata(); }
        if (DOName.equals("Assenza")) { return Assenza.GetDOMD_Assenza(); }
        if (DOName.equals("TipoAssenza")) { return TipoAssenza.GetDOMD_TipoAssenza(); }
        if (DOName.equals("Repetition")) { return Repetition.GetDOMD_Repetition(); }
        if (DOName.equals("CommandHandler")) { return CommandHandler.GetDOMD_CommandHandler(); }
        if (DOName.equals("AssenzaHelper")) { return AssenzaHelper.GetDOMD_AssenzaHelper(); }
        // An unknown name ends in a checked exception instead of a null result. For example, "Foo"
        // produces the message "ERR -100006: [Foo] Classe Sconosciuta", with the name shown inside
        // the brackets.
        throw new Exception("ERR -100006: [" + DOName + "] Classe Sconosciuta");
    }
}
