// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.corecommunication.timing;

import autosar3x.genericstructure.infrastructure.ARObject;
import autosar3x.system.fibex.fibexcore.corecommunication.IPduTiming;

public class EventControlledTiming extends ARObject {

	private TimeRangeType debounceTime;

	public TimeRangeType getDebounceTime() { return debounceTime; }
	public void setDebounceTime(TimeRangeType time) { this.debounceTime = time; }
	public IPduTiming getIPduTiming() { return container(IPduTiming.class); }
	public void setIPduTiming(IPduTiming t) { setContainer(IPduTiming.class, t); }
}
