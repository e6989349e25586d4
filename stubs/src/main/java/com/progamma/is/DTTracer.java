// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

/**
 * Type of WebEntryPoint.DTTObj, the debug tracer. There is no tracer: every recording method is empty, and
 * EnterProc and CheckLoop return true, because the generated code returns from a procedure when EnterProc is
 * false and breaks out of a loop when CheckLoop is false. The last argument of the Add* methods is any value.
 */
public class DTTracer
{
	public int Level;
	public boolean DTTStarted, HelpEnabled, HelpGeneration, HelpGenerationActive, RecordRunning, TestEnabled, TestRunning, TraceEnabled;

	public void Init(int level, int maxLevel, boolean f1, boolean f2, boolean f3, WebEntryPoint mainFrm)
	{
	}

	public boolean EnterProc(String guid, String name, String descr, int kind, String owner)
	{
		return true;
	}

	public boolean CheckLoop(String guid, int count)
	{
		return true;
	}

	public boolean CanSendHelpMail(boolean flag)
	{
		return false;
	}

	public void AddException(String guid, String name, String descr, Exception e)
	{
	}

	public void AddException(String guid, String name, String descr, Exception e, boolean flag)
	{
	}

	public void AddAssign(String guid, String text, String descr, Object value)
	{
	}

	public void AddAssignNewValue(String guid, String varGuid, Object value)
	{
	}

	public void AddParameter(String guid, String parGuid, String name, Object value)
	{
	}

	public void AddReturn(String guid, String text, String descr, Object value)
	{
	}

	public void AddToken(String guid, String text, int kind, String descr, Object value)
	{
	}

	public void AddContinue(String guid, String text, String descr)
	{
	}

	public void AddDBDataSource(Object rowSet, StringBuffer sql)
	{
	}

	public void AddError(String guid, String text, String descr)
	{
	}

	public void AddForEach(String guid, String text, String descr)
	{
	}

	public void AddForI(String guid, String text, String descr)
	{
	}

	public void AddHelpItem(int a, int b, int c, int d, String text)
	{
	}

	public void AddIf(String guid, String text, String descr)
	{
	}

	public void AddMsg(int type, String guid, int code, String where, String text)
	{
	}

	public void AddQuery(String guid, String name, String descr, int kind, String sql)
	{
	}

	public void AddRequest(WebEntryPoint mainFrm)
	{
	}

	public void AddSubProc(String guid, String text, String descr)
	{
	}

	public void AddSwitch(String guid, String text, String descr)
	{
	}

	public void AddTestItem(String name, int kind, String value, String descr)
	{
	}

	public void AddWhile(String guid, String text, String descr)
	{
	}

	public void EndForEach(String guid, String text, String descr, int count)
	{
	}

	public void EndForI(String guid, String text, String descr, int count)
	{
	}

	public void EndIfBlk(String guid)
	{
	}

	public void EndQuery(String guid)
	{
	}

	public void EndSwitchBlk(String guid)
	{
	}

	public void EndWhile(String guid, String text, String descr, int count)
	{
	}

	public void EnterElse(String guid, String text, String descr, String ifGuid)
	{
	}

	public void EnterIf(String guid, String text, String descr)
	{
	}

	public void EnterSwitch(String guid, String text, String descr)
	{
	}

	public void ExitProc(String guid, String name, String descr, int kind, String owner)
	{
	}

	public void SetRequestName(String name, String descr, int kind)
	{
	}

	public void ShowReqErrors()
	{
	}
}
