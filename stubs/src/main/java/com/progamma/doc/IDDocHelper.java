// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.doc;

/** Per-session document helper held by the entry point (field DocHelper); no job uses its members. */
public class IDDocHelper implements java.io.Serializable {
}
