// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.corecommunication;

import autosar3x.genericstructure.infrastructure.identifiable.PackageableElement;

import org.eclipse.emf.common.util.EList;

public class Frame extends PackageableElement {

	private int frameLength;
	private final EList<PduToFrameMapping> pduToFrameMappings = contents();

	public int getFrameLength() { return frameLength; }
	public void setFrameLength(int frameLength) { this.frameLength = frameLength; }
	public EList<PduToFrameMapping> getPduToFrameMappings() { return pduToFrameMappings; }
}
