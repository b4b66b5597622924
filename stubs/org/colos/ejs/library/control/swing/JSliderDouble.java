// Working replacement of the runtime's slider component, written from its callers in this project.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/**
 * The Swing slider a ControlSlider shows; ControlSlider maps its whole-number positions onto
 * the double value.
 */
public class JSliderDouble extends JSlider {
}
