// Plain stand-in for the runtime's video capture tool: nothing here records video.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
