// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

import java.util.ArrayList;

/**
 * A command set (IsCmdSet, Level 1: a menu or a form toolbar; IdxForm > 0 binds it to that form) or a
 * command in one (Level 2, Parent = its set). A set keeps its commands in Commands, in AddCommand order.
 * A command is shown when Visible and can be run when also Enabled (InitStatus sets both); a new ACommand
 * is visible and enabled. CmdHandler runs commands (ExecCmdCode, ExecCommand).
 */
public class ACommand
{
	public String Code = "";
	public String Caption = "";
	public String ToolTip = "";
	public String iGuid = "";
	public String Accell = "";
	public String ToolName = "";
	/** Position in CmdHandler.CmdSets (for a set) or CmdHandler.CmdLin (for a command); 0 = in neither. */
	public int Index;
	/** Form index the set belongs to (its toolbar); 0 = not bound to a form. */
	public int IdxForm;
	public int Level;
	public int ToolCont;
	public ACommand Parent;
	public boolean IsCmdSet, IsMenu, IsToolbar, ShowNames, UseHilight, RequireConfirmation;
	public boolean Enabled = true, Visible = true, Expanded;
	/** The commands of this set. */
	public ArrayList<ACommand> Commands = new ArrayList<ACommand>();

	public void InitStatus(boolean enabled, boolean visible, boolean expanded)
	{
		Enabled = enabled;
		Visible = visible;
		Expanded = expanded;
	}

	public void SetNumCommands(int n)
	{
		Commands.ensureCapacity(n);
	}

	public void AddCommand(ACommand cmd)
	{
		Commands.add(cmd);
		if (cmd.Parent == null) cmd.Parent = this;
	}

	public void set_ClassName(String className)
	{
	}
}
