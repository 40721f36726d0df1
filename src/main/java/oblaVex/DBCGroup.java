package oblaVex;

import autosar3x.genericstructure.infrastructure.autosar.ARPackage;
import autosar3x.genericstructure.infrastructure.identifiable.PackageableElement;
import autosar3x.system.fibex.fibexcore.corecommunication.SystemSignal;
import autosar3x.system.fibex.fibexcore.corecommunication.SystemSignalGroup;
import autosar3x.util.Autosar3xFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * A signal group of the database (SIG_GROUP_): signals of one frame that are sent together.
 */
public class DBCGroup {

	private BigInteger frameId;
	private String name;
	private List<String> signalNames;

	public DBCGroup(BigInteger frameId, String name, BigInteger repetitions, List<String> signalNames) {
		this.frameId = frameId;
		this.name = name;
		this.signalNames = signalNames;
	}

	/**
	 * Converts the group to a SystemSignalGroup of the SystemSignals of its frame's signals.
	 * Creates nothing while no signal has its SystemSignal yet (conflict detection).
	 */
	public void toAutosar(ARPackage arPackage, List<DBCFrame> frames) {
		List<SystemSignal> systemSignals = new ArrayList<SystemSignal>();
		for (DBCFrame frame : frames) {
			if (frame.getFrameId().equals(frameId)) {
				for (DBCSignal sig : frame.getDBCSignals()) {
					// Only signals named in the group that already have a SystemSignal are taken.
					// The conflict-testing pass leaves every target null, so that pass never
					// creates a group.
					if (signalNames.contains(sig.getName()) && sig.getTarget() != null) {
						systemSignals.add(sig.getTarget());
					}
				}
			}
		}
		// A group with no converted member signal is not created at all.
		if (systemSignals.isEmpty()) {
			return;
		}

		String groupName = ImportDBC.checkShortName(name);
		SystemSignalGroup group = null;
		// An existing group with the same short name is reused and extended. If several match, the
		// last one wins.
		for (PackageableElement elt : arPackage.getElements()) {
			if (elt instanceof SystemSignalGroup && groupName.equals(elt.getShortName())) {
				group = (SystemSignalGroup) elt;
			}
		}
		if (group == null) {
			group = Autosar3xFactory.eINSTANCE.createSystemSignalGroup();
			group.setShortName(groupName);
			group.setARPackage(arPackage);
		}
		group.getSystemSignals().addAll(systemSignals);
	}
}
