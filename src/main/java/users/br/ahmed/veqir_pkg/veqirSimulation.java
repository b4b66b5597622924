/*
 * Builds and configures the simulation runtime for a veqir model: the constructor picks a
 * translator, links model and view to each other, sets the frame rate and steps per display, then
 * resets and starts autoplay. The window queries report a single window named "Frame".
 * setViewLocale pushes translated text, sizes and images onto named view elements before deferring
 * to the superclass. initEmersion adds an eMersion connection only when the launcher supplies an
 * eMersionURL parameter.
 */
package users.br.ahmed.veqir_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.EmersionConnection;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.display.OSPRuntime;

class veqirSimulation extends Simulation {

  public veqirSimulation(veqir _model, String _name, Frame frame, URL _codebase, boolean _haltSimulation) {
      
    // Applet mode uses the plain translator; otherwise the translator is given this simulation.
    if (OSPRuntime.appletMode)  translatorUtil = new TranslatorUtil();
    else translatorUtil = new TranslatorUtilClass(this);     
    videoUtil = new VideoUtilClass();
    // If reading the osp_ejs system property throws, for example a SecurityException, the flag
    // falls back to false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }  // trusted
    catch(Exception exc) { setUnderEjs(false); } // untrusted
    setCodebase(_codebase);
    setModel(_model);
    // The model gets its back-reference before the view is built, so the two are linked both ways
    // before setView runs.
    _model._simulation = this;
    _model._view = new veqirView(this,_name,frame);
    setView(_model._view);
    // Only in applet mode is the "Frame" window captured into the applet.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // With halting, autoplay is switched on before reset; otherwise reset runs first and autoplay
    // is enabled afterwards.
    if(_haltSimulation) { setAutoplay(true); reset(); } 
    else                { reset(); setAutoplay(true);}
    
  }
  
  @Override
  public List<String> getWindowsList() {
    // A new list is built on each call, holding the same single name that getMainWindow returns.
    List<String> windowList = new ArrayList<String>();
    windowList.add("Frame");
    return windowList;
  }

  @Override
  public String getMainWindow() {
    return "Frame";
  }

  @Override
  protected void setViewLocale() {
    // Each translateString call looks up a key and falls back to the given default; setProperty
    // returns the element, so properties chain.
    getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","\"Lei de Ohm Resistores em Paralelo\"")).setProperty("size",translateString("View.Frame.size","\"607,591\""));
    // These lookups set nothing and their results are discarded.
    getView().getElement("DrawingPanel");
    getView().getElement("TextR1");
    getView().getElement("TextI");
    getView().getElement("TextR2");
    getView().getElement("TextV");
    getView().getElement("battery");
    getView().getElement("Linedown");
    getView().getElement("Lineup");
    getView().getElement("R2");
    getView().getElement("R1");
    getView().getElement("Arrowh2");
    getView().getElement("Arrowh1");
    getView().getElement("ParticleSet");
    getView().getElement("SpringR2");
    getView().getElement("SpringR1");
    getView().getElement("batteryp");
    getView().getElement("TextI2");
    getView().getElement("batteryn");
    getView().getElement("TextI1");
    getView().getElement("Panel2");
    getView().getElement("Panel3");
    getView().getElement("SliderV");
    getView().getElement("SliderR1");
    getView().getElement("SliderR2");
    getView().getElement("Panel4");
    getView().getElement("BarI").setProperty("format",translateString("View.BarI.format","I=0.0 mA"));
    getView().getElement("BarI1").setProperty("format",translateString("View.BarI1.format","I1=0.0 mA"));
    getView().getElement("BarI2").setProperty("format",translateString("View.BarI2.format","I2=0.0 mA"));
    getView().getElement("Panel");
    getView().getElement("reset").setProperty("image",translateString("View.reset.image","\"_data/reset1.gif\"")).setProperty("size",translateString("View.reset.size","\"90,35\""));
    getView().getElement("twoStateButton").setProperty("size",translateString("View.twoStateButton.size","\"90,35\"")).setProperty("imageOn",translateString("View.twoStateButton.imageOn","\"_data/play1.gif\"")).setProperty("imageOff",translateString("View.twoStateButton.imageOff","\"_data/pause1.gif\""));
    getView().getElement("BarR");
    getView().getElement("etype").setProperty("text",translateString("View.etype.text","\"El\u00e9trons\""));
    getView().getElement("ComboBox").setProperty("value",translateString("View.ComboBox.value","\"R1//R2\""));
    // The superclass step runs only after all local properties are set.
    super.setViewLocale();   
   
  }

  // When the eMersion connection is available, activate.
  @Override
  public LauncherApplet initEmersion() {
    LauncherApplet emersionContainer = super.initEmersion();    
    // Both a non-null container and a present eMersionURL parameter are required; otherwise
    // eMersion is left unchanged and the container, possibly null, is still returned.
    if ((emersionContainer != null) && (emersionContainer.getParameter("eMersionURL") != null)) {
      eMersion =  new EmersionConnection(emersionContainer,this);
    }
    return emersionContainer;
  }
}
