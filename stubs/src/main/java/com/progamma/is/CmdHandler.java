// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

import com.progamma.IDVariant;

/**
 * Type of WebEntryPoint.CmdObj: the command sets (CmdSets) and commands (CmdLin) of an entry point, built by
 * the application's MyCmdHandler and merged into the owner's handler by MyCmdHandler.AppendTo. Slot 0 of both
 * arrays is unused; the constructor sizes them from Params.MAX_COMMAND_SETS and MAX_COMMANDS.
 *
 * Menu: the sets with IdxForm <= 0 (CmdSets[1..], non-null, Visible); a form's toolbar: the sets whose IdxForm is
 * the form's FormIdx. Their commands are set.Commands (show those that are Visible; Caption, Code).
 * Running a command: ExecCmdCode(code), or ExecCommand(cmd). This fires the entry point's
 * GlobalCmdSetCommand(set, cmd, cancel) and then, unless cancelled, CmdClickCB(cmd.Index) for a command of CmdLin.
 */
public class CmdHandler
{
	/** The highest array lengths reached by the merges of MyCmdHandler.AppendTo: [0] command sets, [1] commands. */
	public static int[] FilledTo = new int[2];
	public WebEntryPoint MainFrm;
	public ACommand[] CmdSets;
	public ACommand[] CmdLin;
	public boolean RDAll;

	public CmdHandler(WebEntryPoint mainFrm)
	{
		MainFrm = mainFrm;
		Params p = mainFrm == null ? null : mainFrm.ParamsObj();
		CmdSets = new ACommand[(p == null ? 0 : p.MAX_COMMAND_SETS) + 1];
		CmdLin = new ACommand[(p == null ? 0 : p.MAX_COMMANDS) + 1];
	}

	public void ResetRoles(WebEntryPoint mainFrm)
	{
	}

	/** Adds a set built at run time (e.g. the user command set) after the existing ones. */
	public void AppendCmdSet(ACommand set)
	{
		ACommand[] old = CmdSets;
		CmdSets = new ACommand[Math.max(old.length, 1) + 1];
		System.arraycopy(old, 0, CmdSets, 0, old.length);
		set.Index = CmdSets.length - 1;
		set.IsCmdSet = true;
		if (set.Level == 0) set.Level = 1;
		CmdSets[set.Index] = set;
	}

	public boolean CmdVisible(int idx)
	{
		return Cmd(CmdLin, idx) != null && CmdLin[idx].Visible;
	}

	public void set_CmdVisible(int idx, boolean visible)
	{
		if (Cmd(CmdLin, idx) != null) CmdLin[idx].Visible = visible;
	}

	public boolean CmdSetExpanded(int idx)
	{
		return Cmd(CmdSets, idx) != null && CmdSets[idx].Expanded;
	}

	public void set_CmdSetExpanded(int idx, boolean expanded)
	{
		if (Cmd(CmdSets, idx) != null) CmdSets[idx].Expanded = expanded;
	}

	private static ACommand Cmd(ACommand[] a, int idx)
	{
		return idx >= 0 && idx < a.length ? a[idx] : null;
	}

	/** The command with this code: first in CmdLin, then among the commands of every set; null if none. */
	public ACommand FindCmd(String code)
	{
		if (code == null || code.length() == 0) return null;
		for (int i = 1; i < CmdLin.length; i++)
			if (CmdLin[i] != null && code.equals(CmdLin[i].Code)) return CmdLin[i];
		for (int i = 1; i < CmdSets.length; i++)
			if (CmdSets[i] != null)
				for (ACommand c : CmdSets[i].Commands)
					if (code.equals(c.Code)) return c;
		return null;
	}

	/** Runs the command with this code; false when there is none, or it is hidden or disabled. */
	public boolean ExecCmdCode(String code)
	{
		return ExecCommand(FindCmd(code));
	}

	/** Runs a command: GlobalCmdSetCommand on the entry point, then CmdClickCB(Index) unless cancelled. */
	public boolean ExecCommand(ACommand cmd)
	{
		if (cmd == null || !cmd.Visible || !cmd.Enabled || (cmd.Parent != null && (!cmd.Parent.Visible || !cmd.Parent.Enabled))) return false;
		IDVariant cancel = new IDVariant(0L);
		if (cmd.Parent != null) MainFrm.GlobalCmdSetCommand(cmd.Parent, cmd, cancel);
		if (!cancel.booleanValue() && Cmd(CmdLin, cmd.Index) == cmd) MainFrm.CmdClickCB(cmd.Index);
		return true;
	}

	public boolean IsMenuPresent()
	{
		return false;
	}

	public boolean IsToolbarPresent()
	{
		return false;
	}

	public boolean IsTBRD()
	{
		return false;
	}

	public boolean SuppressMenu()
	{
		return false;
	}

	public void RenderMenu()
	{
	}

	public void RenderMenuDifference()
	{
	}

	public void RenderToolbar()
	{
	}

	public void RenderPopupMenu(int cmdSetIdx, int formIdx)
	{
	}
}
