// Plain stand-in for the runtime's data tool: it keeps the tool it is given and opens nothing.
package org.opensourcephysics.tools;

public class ToolForData {
	private static ToolForData tool;

	public static void setTool(ToolForData _tool) { tool = _tool; }
}
