// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibex4lin.lincommunication;

import autosar3x.genericstructure.infrastructure.ARObject;
import autosar3x.system.fibex.fibex4lin.lintopology.LinCommunicationController;

/**
 * These setters just assign the field and send no EMF change notification, unlike Artop's
 * generated setters; among them only setScheduleTable also updates the other end of the link.
 */
public class AssignFrameIdTiming extends ARObject {

	private double delay;
	private int positionInTable;
	private LinScheduleTable scheduleTable;
	private LinFrameTriggering assignedFrameTriggering;
	private LinCommunicationController assignedController;

	public double getDelay() { return delay; }
	public void setDelay(double delay) { this.delay = delay; }
	public int getPositionInTable() { return positionInTable; }
	public void setPositionInTable(int position) { this.positionInTable = position; }
	public LinFrameTriggering getAssignedFrameTriggering() { return assignedFrameTriggering; }
	public void setAssignedFrameTriggering(LinFrameTriggering t) { this.assignedFrameTriggering = t; }
	public LinCommunicationController getAssignedController() { return assignedController; }
	public void setAssignedController(LinCommunicationController c) { this.assignedController = c; }
	public LinFrameTriggering getLinFrameTriggering() { return container(LinFrameTriggering.class); }
	public void setLinFrameTriggering(LinFrameTriggering t) { setContainer(LinFrameTriggering.class, t == null ? null : t.getAssignFrameIdTimings()); }
	public LinScheduleTable getScheduleTable() { return scheduleTable; }

	/** Also moves this timing among the entries of its new schedule table. */
	public void setScheduleTable(LinScheduleTable table) {
		if (table == scheduleTable) {
			return;
		}
		if (scheduleTable != null) {
			scheduleTable.getTableEntries().remove(this);
		}
		scheduleTable = table;
		if (table != null) {
			table.getTableEntries().add(this);
		}
	}
}
