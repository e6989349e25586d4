// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

/**
 * Application parameters: plain fields, filled by the constructor of the application's MyParams
 * (super.X = ...) and read through WebEntryPoint.ParamsObj(). MAX_COMMANDS / MAX_COMMAND_SETS size the
 * command arrays of CmdHandler.
 */
public class Params
{
	public int ActImgWidth;
	public boolean ActivePanelMultiSelection;
	public boolean AllowMasterPanelNav;
	public int AutoDynRows;
	public String AutoSaveType = "";
	public int BorderType;
	public int ChangeRowDelay;
	public boolean CompletePanelBorders;
	public boolean ConvertNullToValue;
	public String DefaultCurrencyMask = "";
	public String DefaultDateMask = "";
	public String DefaultFloatMask = "";
	public String DefaultTimeMask = "";
	public boolean DemoMode;
	public int EditInsErrorMode;
	public int EditUpdErrorMode;
	public boolean EnableFrameResize;
	public boolean EnableGFX;
	public boolean EnablePanelMultiSelection;
	public boolean EnableRichTooltip;
	public boolean EnableSound;
	public boolean EnableVoice;
	public boolean EnterChangeFocus;
	public boolean ExportUTF8;
	public int FinalInsErrorMode;
	public int FinalUpdErrorMode;
	public String HelpFeatures = "";
	public int HtmlConstraints;
	public int ICDebug;
	public boolean InfoMessages;
	public String IonicDarkMode = "";
	public String IWCacheControl = "";
	public boolean LKEDOAllProperties;
	public int LoadingPolicy;
	public int MAX_COMMAND_SETS;
	public int MAX_COMMANDS;
	public int MAX_FORMS;
	public int MAX_INDICATORS;
	public int MAX_TIMERS;
	public int MaxLookupRows;
	public int MaxRequestSize;
	public boolean MultiSelectionComboBox;
	public boolean NativeBlob;
	public int PanelCommandMask;
	public boolean PanelConfirmDelete;
	public boolean PanelEnableInsertWhenLocked;
	public int PanelExtendedCommandMask;
	public boolean PanelFixActiveRowWhenScrolled;
	public boolean PanelHighlightDelete;
	public boolean PanelInsertMaxScroll;
	public boolean PanelInvalidLkeToNull;
	public boolean PanelIsLockable;
	public boolean PanelLimitOnGetSmartLookup;
	public int PanelListQBE;
	public boolean PanelQBEEmpty;
	public boolean PanelRefreshOnSort;
	public int PanelsLikeMode;
	public boolean PanelsLikeSearch;
	public boolean PanelsRowHeightResize;
	public boolean PanelsSortAlways;
	public boolean PullToRefresh;
	public boolean QBETrueLessThan;
	public boolean RightAlignedIcons;
	public boolean SelectAllOnlyVisible;
	public boolean ShowDisabledFieldActivator;
	public boolean ShowDisabledIcons;
	public boolean ShowFieldImageInValue;
	public boolean ShowPanelMultiSelection;
	public boolean ShowRD;
	public String SmartLookupIcon = "";
	public String Theme = "";
	public int ToolbarPosition;
	public int TooltipErrorMode;
	public boolean TooltipOnEachRow;
	public boolean TruePopup;
	public boolean UseClientMask;
	public boolean UseCollapsableFrames;
	public boolean UseCollapsableGroups;
	public boolean UseDecimalDot;
	public boolean UseDoubleClick;
	public boolean UseDynVS;
	public boolean UseFastRowSelector;
	public boolean UseFK;
	public boolean UseHTML5Upload;
	public boolean UseIDEditor;
	public boolean UseIDTag;
	public boolean UseRD;
	public boolean UseRD3;
	public boolean UseRD4;
	public boolean UseSmallIcon;
	public boolean UseZones;
}
