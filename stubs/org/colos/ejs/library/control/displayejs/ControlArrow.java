// Working replacement of the runtime's arrow element, written from its callers in this project.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

/**
 * A segment from (x,y) to (x+sizex, y+sizey) of a drawing panel.
 */
public class ControlArrow extends ControlParticle {
	public ControlArrow() { super(new InteractiveArrow()); }
}
