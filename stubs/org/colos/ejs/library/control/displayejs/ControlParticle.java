// Working replacement of the runtime's particle element, written from its callers in this project.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A drawable of a drawing panel, which is its parent. The other drawing elements extend it.
 */
public class ControlParticle extends ControlElement {
	protected final InteractiveParticle particle;

	public ControlParticle() { this(new InteractiveParticle()); }

	protected ControlParticle(InteractiveParticle _particle) { particle = _particle; }

	@Override
	public Object getObject() { return particle; }

	@Override
	protected void applyValue(String _property, Object _value) {
		switch (_property) {
			case "parent": ((DrawingPanel2D) control.getElement(String.valueOf(_value)).getObject()).drawables.add(particle); break;
			case "x": particle.x = toDouble(_value); break;
			case "y": particle.y = toDouble(_value); break;
			case "sizex": particle.sizex = toDouble(_value); break;
			case "sizey": particle.sizey = toDouble(_value); break;
			case "visible": particle.visible = toBoolean(_value); break;
			case "enabled": particle.enabled = toBoolean(_value); break;
			case "color": particle.color = toColor(_value); break;
			case "secondaryColor": particle.secondaryColor = toColor(_value); break;
			case "stroke": particle.stroke = toDouble(_value); break;
			case "style":
				particle.style = _value instanceof Number ? ((Number) _value).intValue()
					: "RECTANGLE".equals(_value) ? InteractiveParticle.RECTANGLE : InteractiveParticle.ELLIPSE;
				break;
			// Any property not matched above, such as z or sizez, is silently ignored in this
			// stub, while the library's particle element also handles those.
			default:
		}
	}
}
