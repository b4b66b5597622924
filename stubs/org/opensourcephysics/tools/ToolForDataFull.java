// Plain stand-in for the runtime's full data tool: nothing here opens it.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
