// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibex4lin.lintopology;

import autosar3x.system.fibex.fibex4lin.lincommunication.LinScheduleTable;
import autosar3x.system.fibex.fibexcore.coretopology.CommunicationCluster;

import org.eclipse.emf.common.util.EList;

public class LinCluster extends CommunicationCluster {

	private final EList<LinScheduleTable> scheduleTables = contents();

	public EList<LinScheduleTable> getScheduleTables() { return scheduleTables; }
}
