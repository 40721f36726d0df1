// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibex4lin.lincommunication;

import autosar3x.genericstructure.infrastructure.identifiable.Identifiable;
import autosar3x.system.fibex.fibex4lin.lintopology.LinCluster;

import org.eclipse.emf.common.util.EList;

public class LinScheduleTable extends Identifiable {

	private RunMode runMode;
	private int priority;
	private final EList<AssignFrameIdTiming> tableEntries = refs();

	public RunMode getRunMode() { return runMode; }
	public void setRunMode(RunMode runMode) { this.runMode = runMode; }
	public int getPriority() { return priority; }
	public void setPriority(int priority) { this.priority = priority; }
	/** The timings whose schedule table this is (see AssignFrameIdTiming.setScheduleTable). */
	public EList<AssignFrameIdTiming> getTableEntries() { return tableEntries; }
	public LinCluster getLinCluster() { return container(LinCluster.class); }
	public void setLinCluster(LinCluster c) { setContainer(LinCluster.class, c == null ? null : c.getScheduleTables()); }
}
