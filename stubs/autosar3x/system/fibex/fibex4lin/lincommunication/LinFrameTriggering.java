// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibex4lin.lincommunication;

import autosar3x.system.fibex.fibexcore.corecommunication.FrameTriggering;

import org.eclipse.emf.common.util.EList;

public class LinFrameTriggering extends FrameTriggering {

	private final EList<AssignFrameIdTiming> assignFrameIdTimings = contents();

	public EList<AssignFrameIdTiming> getAssignFrameIdTimings() { return assignFrameIdTimings; }
}
