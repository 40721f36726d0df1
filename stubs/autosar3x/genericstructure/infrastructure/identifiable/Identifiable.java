// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.genericstructure.infrastructure.identifiable;

import autosar3x.genericstructure.commonpatterns.multilanguagedata.MlData2;
import autosar3x.genericstructure.commonpatterns.multilanguagedata.MlData4;
import autosar3x.genericstructure.infrastructure.ARObject;

public abstract class Identifiable extends ARObject {

	private String shortName;
	private MlData4 longName;
	private MlData2 desc;
	private String uuid;

	public String getShortName() { return shortName; }
	/**
	 * Plain field store, sending no change notification, unlike a generated EMF setter.
	 */
	public void setShortName(String shortName) { this.shortName = shortName; }
	public MlData4 getLongName() { return longName; }
	public void setLongName(MlData4 longName) { this.longName = longName; }
	public MlData2 getDesc() { return desc; }
	public void setDesc(MlData2 desc) { this.desc = desc; }
	public String getUuid() { return uuid; }
	public void setUuid(String uuid) { this.uuid = uuid; }
}
