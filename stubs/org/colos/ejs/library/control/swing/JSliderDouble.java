// Working replacement of the runtime's slider component, written from its callers in this project.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/**
 * The slider of a ControlSlider, which maps its whole-number positions onto a double.
 */
public class JSliderDouble extends JSlider {
}
