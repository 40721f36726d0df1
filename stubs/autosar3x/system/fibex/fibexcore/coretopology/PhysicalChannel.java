// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.coretopology;

import autosar3x.genericstructure.infrastructure.identifiable.Identifiable;
import autosar3x.system.fibex.fibexcore.corecommunication.FrameTriggering;
import autosar3x.system.fibex.fibexcore.corecommunication.IPduTriggering;
import autosar3x.system.fibex.fibexcore.corecommunication.ISignalTriggering;

import org.eclipse.emf.common.util.EList;

public class PhysicalChannel extends Identifiable {

	private final EList<FrameTriggering> frameTriggerings = contents();
	private final EList<IPduTriggering> iPduTriggerings = contents();
	private final EList<ISignalTriggering> iSignalTriggerings = contents();
	private final EList<CommunicationConnector> commConnectors = refs();

	public EList<FrameTriggering> getFrameTriggerings() { return frameTriggerings; }
	public EList<IPduTriggering> getIPduTriggerings() { return iPduTriggerings; }
	public EList<ISignalTriggering> getISignalTriggerings() { return iSignalTriggerings; }
	public EList<CommunicationConnector> getCommConnectors() { return commConnectors; }
	public CommunicationCluster getCommunicationCluster() { return container(CommunicationCluster.class); }
	public void setCommunicationCluster(CommunicationCluster c) { setContainer(CommunicationCluster.class, c == null ? null : c.getPhysicalChannels()); }
}
