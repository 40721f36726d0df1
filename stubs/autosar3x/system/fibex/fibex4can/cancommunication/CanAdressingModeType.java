// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibex4can.cancommunication;

public enum CanAdressingModeType { STANDARD, EXTENDED }
