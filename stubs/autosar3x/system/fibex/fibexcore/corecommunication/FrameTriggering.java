// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.corecommunication;

import autosar3x.genericstructure.infrastructure.identifiable.Identifiable;
import autosar3x.system.fibex.fibexcore.coretopology.PhysicalChannel;

import org.eclipse.emf.common.util.EList;

public abstract class FrameTriggering extends Identifiable {

	private int identifier;
	private Frame frame;
	private final EList<FramePort> framePorts = refs();

	public int getIdentifier() { return identifier; }
	/**
	 * setIdentifier and setFrame only store the value and send no EMF change notification, unlike
	 * Artop's generated setters.
	 */
	public void setIdentifier(int identifier) { this.identifier = identifier; }
	public Frame getFrame() { return frame; }
	public void setFrame(Frame frame) { this.frame = frame; }
	public EList<FramePort> getFramePorts() { return framePorts; }
	public PhysicalChannel getPhysicalChannel() { return container(PhysicalChannel.class); }
	public void setPhysicalChannel(PhysicalChannel c) { setContainer(PhysicalChannel.class, c == null ? null : c.getFrameTriggerings()); }
}
