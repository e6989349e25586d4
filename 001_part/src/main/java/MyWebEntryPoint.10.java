import com.progamma.is.WebEntryPoint;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

// Builds the application URL, registers the static resources in the cached-file manifest,
// and handles serialization of the entry point and its helper handlers.
public final class MyWebEntryPoint extends WebEntryPoint {

    public String GetAppUrl(boolean DefDoc, boolean DefPort) {
        if (CompOwner != null) {
            return CompOwner.GetAppUrl(DefDoc);
        }
        if (Request == null) {
            return "";
        }
        String TmpUrl = Request.getScheme() + "://";
        TmpUrl = TmpUrl + Request.getServerName();
        if (Request.getServerPort() > 0) {
            if (DefPort || (Request.getScheme().equals("http") && Request.getServerPort() != 80) || (Request.getScheme().equals("https") && Request.getServerPort() != 443)) {
                TmpUrl = TmpUrl + ":" + Request.getServerPort();
            }
        }
        TmpUrl = TmpUrl + Request.getContextPath();
        if (!TmpUrl.endsWith("/")) {
            TmpUrl = TmpUrl + "/";
        }
        if (DefDoc) {
            TmpUrl = TmpUrl + RD3EntryPoint;
        }
        return TmpUrl;
    }

    @Override
    public void AddCustomToManifest(ArrayList CachedFiles) {
        super.AddCustomToManifest(CachedFiles);

        AddCaseInsensitive(CachedFiles, "QAppIcons/mainicon.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/menuicon.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/menuiconmob.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/sun.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/deletedx.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/editdx.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/festivita.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/ferieaziendali.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/permessi.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/letterap.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/ferie.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/altro.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/malattia.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/infortunio.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/festivitamob.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/ferieaziendalimob.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/permessimob.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/letterapmob.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/feriemob.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/altromob.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/malattiamob.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/infortuniomob.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/logo.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/remoto.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/remotomob.png");

        AddCaseInsensitive(CachedFiles, "images/pdf.png");
        AddCaseInsensitive(CachedFiles, "images/docx.png");

        AddCaseInsensitive(CachedFiles, "images/xls.png");
        AddCaseInsensitive(CachedFiles, "images/file.png");
        AddCaseInsensitive(CachedFiles, "images/rtf.png");
        AddCaseInsensitive(CachedFiles, "images/cart.png");
        AddCaseInsensitive(CachedFiles, "images/memo.png");

        AddCaseInsensitive(CachedFiles, "images/closedstraint.png");
        AddCaseInsensitive(CachedFiles, "images/closedprogint.png");
        AddCaseInsensitive(CachedFiles, "images/openstraint.png");
        AddCaseInsensitive(CachedFiles, "images/openprogint.png");
        AddCaseInsensitive(CachedFiles, "images/program.png");
        AddCaseInsensitive(CachedFiles, "images/confirm.png");

        AddCaseInsensitive(CachedFiles, "images/opendisp.png");
        AddCaseInsensitive(CachedFiles, "images/closeddisp.png");
        AddCaseInsensitive(CachedFiles, "images/notificadisp.png");
        AddCaseInsensitive(CachedFiles, "images/closednotificadisp.png");
        AddCaseInsensitive(CachedFiles, "images/costo.png");


        AddCaseInsensitive(CachedFiles, "images/promopen.png");
        AddCaseInsensitive(CachedFiles, "images/promclosed.png");
        AddCaseInsensitive(CachedFiles, "images/promnoexec.png");
        AddCaseInsensitive(CachedFiles, "images/tag.png");

        AddCaseInsensitive(CachedFiles, "images/aeda.gif");
        AddCaseInsensitive(CachedFiles, "images/rsm.gif");
        AddCaseInsensitive(CachedFiles, "images/refresh.gif");
        AddCaseInsensitive(CachedFiles, "images/myes.gif");

        AddCaseInsensitive(CachedFiles, "images/empty1616.png");

        AddCaseInsensitive(CachedFiles, "images/a.bmp");
        AddCaseInsensitive(CachedFiles, "images/menuicon.png");
        AddCaseInsensitive(CachedFiles, "images/Qsorv180.png");
        AddCaseInsensitive(CachedFiles, "images/logo.png");
    }

    @Override
    public void GetFontsList(ArrayList Fonts) {
        super.GetFontsList(Fonts);
    }

    private void readObject(ObjectInputStream in) throws Exception {
        in.defaultReadObject();

        MyGlb.readObject(this, in);
        MyCmdHandler.readObject(this, in);
        MyTimerHandler.readObject(this, in);
        MyIndHandler.readObject(this, in);
    }

    private void writeObject(ObjectOutputStream out) throws Exception {
        out.defaultWriteObject();

        MyGlb.writeObject(this, out);
        MyCmdHandler.writeObject(this, out);
        MyTimerHandler.writeObject(this, out);
        MyIndHandler.writeObject(this, out);
    }

    class _DontSerialize {

    }

    private _DontSerialize ds = new _DontSerialize();


}
