package ValraTo;

import com.progamma.IDVariant;
import com.progamma.is.Glb;
import com.progamma.is.Params;

import java.io.Serializable;

/** Application parameters. The values defined here, together with the limits
 * from MyGlb, are copied into Params on construction.
*/
public class MyParams extends Params implements Serializable
{
    public String Theme = "zen";
    public String LANGUAGE = "ENG";
    /** flag for using tabs or not.YES NO */
    public String PanelsUseTab = "YES";
    /** flag to sort always YES NO */
    public String PanelsSortAlways = "NO";
    /** flag to enable LIKE search in panels YES NO */
    public String PanelsLikeSearch = "YES";
    /** new insert mode for panels YES NO */
    public String PanelNewInsertMode = "YES";
    /** auto-save type */
    public String AutoSaveType = "NONE";
    /** the size to transfer data to the web client in KB */
    public int ResponseBufferSize = 48;
    /** flag to allow compression of download data  YES NO */
    public String CompressResponse = "YES";
    /** HTTP cache control mode */
    public String IWCacheControl = "CACHE";
    /** freeze panels when hidden YES NO */
    public String PanelFreezeWhenHidden = "YES";
    /** flag to enable fast row selection mode in panel YES NO */
    public String UseFastRowSelector = "YES";
    /** panel is lockable by default YES NO */
    public String PanelIsLockable = "YES";
    /** flag to enable informational messages YES NO */
    public String InfoMessages = "NO";
    /** flag to enable native BLOB YES NO */
    public String NativeBlob = "NO";
    /** enable client mask YES NO */
    public String UseClientMask = "YES";
    /** use the decimal dot as default decimal separator YES NO */
    public String UseDecimalDot = "YES";
    /** ask for confirmation before deleting YES NO */
    public String PanelConfirmDelete = "YES";
    /** show activator on disabled fields YES NO */
    public String ShowDisabledFieldActivator = "YES";
    /** show field image in value YES NO */
    public String ShowFieldImageInValue = "YES";
    /** use RD YES NO */
    public String UseRD = "YES";
    /** leaf documents are opened as true popup YES NO */
    public String TruePopup = "YES";
    /** Use Menu ID Tag, if available YES NO */
    public String UseIDTag = "YES";
    /** show RD YES NO */
    public String ShowRD = "NO";
    /** tell to use FK associations for managing panels YES NO */
    public String UseFK = "YES";
    /** tell to use double click for opening a panel form YES NO */
    public String UseDoubleClick = "YES";
    /** enable multi-selection action on panels YES NO */
    public String EnablePanelMultiSelection = "YES";
    /** show multi-selection checkboxes YES NO */
    public String ShowPanelMultiSelection = "NO";
    /** multi-selection active on panels by default YES NO */
    public String ActivePanelMultiSelection = "NO";
    /** empty QBE handling in panels YES NO */
    public String PanelQBEEmpty = "YES";
    /** HTML constraint validation, NONE or other */
    public String HtmlConstraints = "NONE";
    /** use collapsable frames where possible YES NO */
    public String UseCollapsableFrames = "YES";
    /** convert null values to default values YES NO */
    public String ConvertNullToValue = "YES";
    /** delay time in msec before sending the request for a new active row */
    public int ChangeRowDelay = 300;
    /** show smart lookup icon YES NO */
    public String SmartLookupIcon = "NO";
    /** show disabled icons YES NO */
    public String ShowDisabledIcons = "NO";
    /** right aligned icons YES NO */
    public String RightAlignedIcons = "NO";
    /** allow master panel navigation YES NO */
    public String AllowMasterPanelNav = "YES";
    /** position of the panel toolbar NONE LEFT RIGHT DISTRIBUTED */
    public String ToolbarPosition = "LEFT";
    /** use RD3 YES NO */
    public String UseRD3 = "YES";
    /** border type DEFAULT THICK THIN NONE */
    public String BorderType = "DEFAULT";
    /** tooltip error mode */
    public int TooltipErrorMode = 1;
    /** enable the use of GFX YES NO */
    public String EnableGFX = "YES";
    /** enable the use of the Sound service YES NO */
    public String EnableSound = "YES";
    /** enable use of rich HTML tooltip YES NO */
    public String EnableRichTooltip = "YES";
    /** use multi-selection list for combo YES NO */
    public String MultiSelectionComboBox = "YES";
    /** use collapsable frame also in groups YES NO */
    public String UseCollapsableGroups = "NO";
    /** enable highlighting of rows being deleted YES NO */
    public String PanelHighlightDelete = "YES";
    /** select all only the visible rows YES NO */
    public String SelectAllOnlyVisible = "NO";
    /** enable panel tooltip for each row YES NO */
    public String TooltipOnEachRow = "NO";
    /** enable the frame resize by the user YES NO */
    public String EnableFrameResize = "NO";
    /** true less-than on QBE fields YES NO */
    public String QBETrueLessThan = "NO";
    /** enable insert on panel in locked mode YES NO */
    public String PanelEnableInsertWhenLocked = "NO";
    /** use all properties for LKEDO YES NO */
    public String LKEDOAllProperties = "NO";
    /** how loading is performed MANUAL AUTO CONTINUOUS */
    public String LoadingPolicy = "AUTO";
    /** enable pull to refresh YES NO */
    public String PullToRefresh = "YES";
    /** use HTML5 upload YES NO */
    public String UseHTML5Upload = "NO";
    /** make panel borders completely visible YES NO */
    public String CompletePanelBorders = "NO";
    /** use zones YES NO */
    public String UseZones = "NO";
    /** enable VoiceEngine YES NO */
    public String EnableVoice = "NO";
    /** use ID editor in the editor component YES NO */
    public String UseIDEditor = "NO";
    /** use RETURN key to change focus in forms YES NO */
    public String EnterChangeFocus = "NO";
    /** how the LIKE operator is handled in panels STARTSWITH CONTAINS */
    public String PanelsLikeMode = "STARTSWITH";
    /** panel must refresh on sort clicks YES NO */
    public String PanelRefreshOnSort = "NO";
    /** dotNet version */
    public int DotNetVersion = 4;
    /** QBE in panel list YES ROW NO */
    public String PanelListQBE = "YES";
    /** ionic dark mode */
    public String IonicDarkMode = "AUTO";
    /** row selector fixed when scrolled YES NO */
    public String PanelFixActiveRowWhenScrolled = "YES";
    /** export file in UTF8 YES NO */
    public String ExportUTF8 = "YES";
    /** max number of rows to return for each lookup search */
    public int MaxLookupRows = 30;
    /** enable scroll to new record YES NO */
    public String PanelInsertMaxScroll = "NO";
    /** allow invalid lke matching to NULL YES NO */
    public String PanelInvalidLkeToNull = "NO";
    /** limit rows on smart lookup YES NO */
    public String PanelLimitOnGetSmartLookup = "YES";
    /** allow resizing of row height YES NO */
    public String PanelsRowHeightResize = "NO";
    
    /** IC debug level */
    public static int ICDebug = 1;
    /** Use RD4 */
    public boolean UseRD4 = false;
    /** Use the enhanced DynVS */
    public boolean UseDynVS = true;

        /**
         * Every text flag is turned into its typed value in Params here, so a change to a field
         * made after construction has no effect on the copied values.
         */
        public MyParams()
    {
        // The size limits come from MyGlb and not from fields of this class, so they can only be
        // changed in MyGlb.
        super.MAX_FORMS = MyGlb.MAX_FORMS;
        super.MAX_INDICATORS = MyGlb.MAX_INDICATORS;
        super.MAX_COMMANDS = MyGlb.MAX_COMMANDS;
        super.MAX_COMMAND_SETS = MyGlb.MAX_COMMAND_SETS;
        super.MAX_TIMERS = MyGlb.MAX_TIMERS;

        //then parameters
        super.ICDebug = ICDebug;
        // DemoMode is not declared in this class, so this line copies a value that is already held
        // by the parent.
        super.DemoMode = DemoMode;
        //panels
        super.UseFastRowSelector = UseFastRowSelector.equals("YES");
        // Flags are compared with the exact upper-case "YES"; any other text, "yes" included,
        // turns the option off.
        super.PanelIsLockable = PanelIsLockable.equals("YES");
        super.InfoMessages = InfoMessages.equals("YES");
        super.AutoDynRows = 0;
        super.ActImgWidth = 17;
        super.Theme = Theme;
        // Always false, because the two literals differ.
        super.UseSmallIcon = "NO".equals("YES");
        super.NativeBlob = NativeBlob.equals("YES");
        super.UseClientMask = UseClientMask.equals("YES");
        super.DefaultDateMask = "mm/dd/yyyy";
        super.DefaultTimeMask = "hh:nn";
        super.DefaultCurrencyMask = "#,###,###,##0.00";
        super.DefaultFloatMask = "#,###,###,###.####";
        super.UseDecimalDot = UseDecimalDot.equals("YES");
        super.PanelConfirmDelete = PanelConfirmDelete.equals("YES");
        super.PanelHighlightDelete = PanelHighlightDelete.equals("YES");
        super.ShowFieldImageInValue = ShowFieldImageInValue.equals("YES");
        super.ShowDisabledFieldActivator = ShowDisabledFieldActivator.equals("YES");
        super.ConvertNullToValue = ConvertNullToValue.equals("YES");
        super.IWCacheControl = IWCacheControl;
        super.AutoSaveType = AutoSaveType;
        super.UseRD = UseRD.equals("YES");
        super.TruePopup = TruePopup.equals("YES");
        super.UseIDTag = UseIDTag.equals("YES");
        super.ShowRD = ShowRD.equals("YES");
        super.UseFK = UseFK.equals("YES");
        super.UseDoubleClick = UseDoubleClick.equals("YES");
        super.PanelsSortAlways = PanelsSortAlways.equals("YES");
        super.EditUpdErrorMode = 1;
        super.EditInsErrorMode = 2;
        super.FinalUpdErrorMode = 0;
        super.FinalInsErrorMode = 0;
        super.PanelCommandMask = -1;
        super.PanelExtendedCommandMask = -1;
        super.EnablePanelMultiSelection = EnablePanelMultiSelection.equals("YES");
        super.ShowPanelMultiSelection = ShowPanelMultiSelection.equals("YES");
        super.ActivePanelMultiSelection = ActivePanelMultiSelection.equals("YES");
        super.SelectAllOnlyVisible = SelectAllOnlyVisible.equals("YES");
        super.PanelQBEEmpty = PanelQBEEmpty.equals("YES");
        super.HelpFeatures = "";
        super.UseCollapsableFrames = UseCollapsableFrames.equals("YES");
        // "NONE" gives 0 and any other text gives 1, so an unknown mode turns constraint checking
        // on.
        super.HtmlConstraints = HtmlConstraints.equals("NONE")?0:1;
        super.ChangeRowDelay = ChangeRowDelay;
        super.SmartLookupIcon = SmartLookupIcon;
        super.ShowDisabledIcons = ShowDisabledIcons.equals("YES");
        super.RightAlignedIcons = RightAlignedIcons.equals("YES");
        super.AllowMasterPanelNav = AllowMasterPanelNav.equals("YES");
        super.PanelsLikeSearch = PanelsLikeSearch.equals("YES");
        super.UseRD3 = UseRD3.equals("YES");
        super.UseRD4 = UseRD4;
        super.PullToRefresh = PullToRefresh.equals("YES");

        // A value other than the three listed sets nothing and leaves the default of the parent
        // class; the default "AUTO" gives 1.
        if (LoadingPolicy.equals("MANUAL"))
            super.LoadingPolicy = 0;
        if (LoadingPolicy.equals("AUTO"))
            super.LoadingPolicy = 1;
        if (LoadingPolicy.equals("CONTINUOUS"))
            super.LoadingPolicy = 2;
         
        // A value that is not listed leaves the default of the parent; the default "LEFT" gives 1.
        if (ToolbarPosition.equals("NONE"))
            super.ToolbarPosition = 0;
        if (ToolbarPosition.equals("LEFT"))
            super.ToolbarPosition = 1;
        if (ToolbarPosition.equals("RIGHT"))
            super.ToolbarPosition = 2;
        if (ToolbarPosition.equals("DISTRIBUTED"))
            super.ToolbarPosition = 3;

        // 1 = none, 2 = thin, 3 = thick
        super.BorderType = Theme.equals("seattle")?3:2;
        // The theme decides the starting value: "seattle" gives 3 (thick) and every other theme
        // gives 2 (thin). An explicit NONE, THICK or THIN then overrides it, while "DEFAULT" keeps
        // what the theme chose.
        if (BorderType.equals("NONE"))
            super.BorderType = 1;
        if (BorderType.equals("THICK"))
            super.BorderType = 3;
        if (BorderType.equals("THIN"))
            super.BorderType = 2;

        super.TooltipErrorMode = TooltipErrorMode;
        // 100 * 1024 = 102400.
        super.MaxRequestSize = 100*1024;
        super.UseDynVS = UseDynVS;
        super.EnableGFX = EnableGFX.equals("YES");
        super.EnableSound = EnableSound.equals("YES");
        super.EnableRichTooltip = EnableRichTooltip.equals("YES");
        super.MultiSelectionComboBox = MultiSelectionComboBox.equals("YES");
        super.UseCollapsableGroups = UseCollapsableGroups.equals("YES");
        super.TooltipOnEachRow = TooltipOnEachRow.equals("YES");
        super.EnableFrameResize = EnableFrameResize.equals("YES");
        super.QBETrueLessThan = QBETrueLessThan.equals("YES");
        super.PanelEnableInsertWhenLocked = PanelEnableInsertWhenLocked.equals("YES");
        super.PanelFixActiveRowWhenScrolled = PanelFixActiveRowWhenScrolled.equals("YES");
        super.LKEDOAllProperties = LKEDOAllProperties.equals("YES");
        super.UseHTML5Upload = UseHTML5Upload.equals("YES");
        super.CompletePanelBorders = CompletePanelBorders.equals("YES");
        super.UseZones = UseZones.equals("YES");
        super.EnableVoice = EnableVoice.equals("YES");
        super.UseIDEditor= UseIDEditor.equals("YES");
        super.EnterChangeFocus = EnterChangeFocus.equals("YES");
        // Any other text leaves the LIKE mode of the parent unchanged.
        if (PanelsLikeMode.equals("STARTSWITH"))
        	super.PanelsLikeMode = MyGlb.PAN_LIKESTARTS;
        else if (PanelsLikeMode.equals("CONTAINS"))
        	super.PanelsLikeMode = MyGlb.PAN_LIKECONTAINS;

        // "YES" gives -1, "ROW" gives -2 and anything else gives 0; the default "YES" gives -1.
        super.PanelRefreshOnSort = PanelRefreshOnSort.equals("YES");
        // -1 = YES, -2 = ROW, 0 = otherwise
        super.PanelListQBE = PanelListQBE.equals("YES")?-1:(PanelListQBE.equals("ROW")?-2:0);
        super.IonicDarkMode= IonicDarkMode;

        //set IDVariant defaults
        if (!Glb.ClassWithPackage(getClass()))
        {
        	// This block runs after ConvertNullToValue and the default date and time masks have
        	// been set above, so IDVariant receives the final values. The settings are static, so
        	// they apply to every IDVariant in the process and not only to this instance.
        	IDVariant.ConvertNullToValue = super.ConvertNullToValue;
        	IDVariant.InitDefaultMasks(super.DefaultDateMask, super.DefaultTimeMask);
        }
        // These are set after the IDVariant block; none of them is read by it.
        super.ExportUTF8 = ExportUTF8.equals("YES");
        super.MaxLookupRows = MaxLookupRows;
        super.PanelLimitOnGetSmartLookup = PanelLimitOnGetSmartLookup.equals("YES");
        super.PanelInvalidLkeToNull = PanelInvalidLkeToNull.equals("YES");
        super.PanelInsertMaxScroll = PanelInsertMaxScroll.equals("YES");
        super.PanelsRowHeightResize = PanelsRowHeightResize.equals("YES");
   }
}
