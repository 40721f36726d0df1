// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.corecommunication;

import autosar3x.system.fibex.fibexcore.coretopology.CommConnectorPort;

public class IPduPort extends CommConnectorPort {
}
