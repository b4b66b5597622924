// Plain stand-in for an external application a model may connect to: none is ever connected here.
package org.colos.ejs.library.external;

public class ExternalApp {
}
