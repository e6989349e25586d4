// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma;

import com.progamma.doc.IDDocument;
import com.progamma.is.DTTracer;
import com.progamma.is.WebEntryPoint;

/** What the project reaches through an entry point's interface; com.progamma.is.WebEntryPoint implements it. */
public interface IWebEntryPoint {
	IWebEntryPoint GetApplication();
	WebEntryPoint GetCompFromNameSpace(String nameSpace);
	IDDocument CreateDocument(String className);
	IDConnection GetDBByName(String name);
	DTTracer getDTTObj();
}
