// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma;

/** A size in pixels. */
public class Rect {
	public int Width, Height;

	public Rect(int width, int height) { Width = width; Height = height; }
}
