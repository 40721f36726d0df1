// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibex4can.cancommunication;

import autosar3x.system.fibex.fibexcore.corecommunication.FrameTriggering;

public class CanFrameTriggering extends FrameTriggering {

	private CanAdressingModeType canAddressingMode;

	public CanAdressingModeType getCanAddressingMode() { return canAddressingMode; }
	public void setCanAddressingMode(CanAdressingModeType mode) { this.canAddressingMode = mode; }
}
