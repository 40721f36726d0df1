// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.corecommunication.timing;

import autosar3x.genericstructure.infrastructure.ARObject;
import autosar3x.system.fibex.fibexcore.corecommunication.IPduTiming;
import autosar3x.system.fibex.fibexcore.corecommunication.ISignalTriggering;

public class CyclicTiming extends ARObject {

	private TimeRangeType repeatingTime;
	private TimeRangeType startingTime;

	public TimeRangeType getRepeatingTime() { return repeatingTime; }
	/**
	 * The time setters only assign the field and send no EMF change notification, unlike Artop's
	 * generated setters.
	 */
	public void setRepeatingTime(TimeRangeType time) { this.repeatingTime = time; }
	public TimeRangeType getStartingTime() { return startingTime; }
	public void setStartingTime(TimeRangeType time) { this.startingTime = time; }
	public IPduTiming getIPduTiming() { return container(IPduTiming.class); }
	public void setIPduTiming(IPduTiming t) { setContainer(IPduTiming.class, t); }
	public ISignalTriggering getISignalTriggering() { return container(ISignalTriggering.class); }
	public void setISignalTriggering(ISignalTriggering t) { setContainer(ISignalTriggering.class, t); }
}
