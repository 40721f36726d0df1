/*
 * Converts parsed DBC content (ECUs, frames, comments, attribute models, defaults and values,
 * value tables and groups) into AUTOSAR 3.x elements inside one package. toAutosar runs in one of
 * two modes: conflict testing, where each creator only looks up a same-named existing element,
 * records it in a tree of ConflictNodes and creates nothing; and import, where each existing
 * element is either reused or removed and rebuilt, as decided per object by the wizard through
 * isOverwrite. The import order is ECU creation, then cluster and physical channel, then the
 * IN/OUT IPdu groups, then ECU, frame and group conversion. Those converters call back into this
 * object for properties, comments, value tables, schedule tables and table positions. Every lookup
 * scans its list linearly and takes the first match, except the lookup of property defaults.
 */
package oblaVex;

import autosar3x.genericstructure.commonpatterns.languagedatamodel.L2;
import autosar3x.genericstructure.commonpatterns.languagedatamodel.L4;
import autosar3x.genericstructure.commonpatterns.languagedatamodel.LEnum;
import autosar3x.genericstructure.commonpatterns.multilanguagedata.MlData2;
import autosar3x.genericstructure.commonpatterns.multilanguagedata.MlData4;
import autosar3x.genericstructure.infrastructure.ARObject;
import autosar3x.genericstructure.infrastructure.autosar.ARPackage;
import autosar3x.genericstructure.infrastructure.identifiable.Identifiable;
import autosar3x.genericstructure.infrastructure.identifiable.PackageableElement;
import autosar3x.system.SystemMapping;
import autosar3x.system.fibex.fibex4can.cantopology.CanCluster;
import autosar3x.system.fibex.fibex4lin.lincommunication.LinScheduleTable;
import autosar3x.system.fibex.fibex4lin.lincommunication.RunMode;
import autosar3x.system.fibex.fibex4lin.lintopology.LinCluster;
import autosar3x.system.fibex.fibexcore.corecommunication.IPduGroup;
import autosar3x.system.fibex.fibexcore.corecommunication.SystemSignalGroup;
import autosar3x.system.fibex.fibexcore.corecommunication.communicationDirectionType;
import autosar3x.system.fibex.fibexcore.coretopology.PhysicalChannel;
import autosar3x.util.Autosar3xFactory;

import oblaVex.ImportDBCWizard.ConflictNode;

import oblaVexUtils.CANDBECURef;
import oblaVexUtils.DBCFrameRef;
import oblaVexUtils.DBCProperty;
import oblaVexUtils.DBCPropertyDefault;
import oblaVexUtils.DBCPropertyModel;
import oblaVexUtils.DBCRef;
import oblaVexUtils.DBCSignalRef;
import oblaVexUtils.DBCSignalValue;
import oblaVexUtils.DBCValueList;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;

public class ImportDBC  {


    private static final String defaut_cycle = "10000";

    private static final String defaut_deadline = "1000" ;

    // wizard
    private ImportDBCWizard wizard;
    /**
     * Parsed DBC data stored by the constructor exactly as passed in; the lookup methods below
     * scan these lists each time they are called.
     */
    private List<DBCFrame> dbcFrames;
    private List<CANDBECU>  dbcECUs;
    private List<DBCComment>  dbcComments;
    private List<DBCPropertyDefault> propsDefautls; 
    private List<DBCProperty> props;
    private List<DBCSignalValue> valeurs;
    private List<DBCValueList> listeValeurs;
    private String dbcFile;

    /**
     * Necessary for CAN cluster and Lin cluster 
     */
    private PhysicalChannel physicalChannel = null;

    private SystemSignalGroup systemSignalGroup;

    private List<DBCPropertyModel> listePropertyModels; 
    private SystemMapping systemMapping;

    /**
     * Fixed in the constructor from the BusType property; it picks a LIN cluster with schedule
     * tables or a CAN cluster in privCreateTopology.
     */
    private boolean isLin;


    /**
     * Base of every short name built here (clusters, physical channel, schedule tables and IPdu
     * groups), so setDbcFile must run before toAutosar, or checkShortName fails on null.
     */
    private String dbcFileName;

    private ARPackage arPackage;

    /**
     * Schedule tables of the LIN cluster, one per run mode.
     */

    private LinScheduleTable linScheduleTable_RunContinuous = null;
    private LinScheduleTable linScheduleTable_RunOnce = null;

    /**
     * Set either to an existing cluster found by short name or to a newly created one; in conflict
     * testing it stays null unless a same-named cluster exists.
     */
    private CanCluster canCluster = null;

    private LinCluster linCluster = null;

    /**
     * Per-table counter used by getPositionInScheduleTable.
     */
    private Map<LinScheduleTable, Integer> position = new HashMap<LinScheduleTable, Integer>();



    /**
     * wizard is only assigned in toAutosar, so this and every other wizard-backed method can only
     * be used during or after that call.
     */
    public Integer getBaudrate() {
        return wizard.getUserInputBaudrate();
    }

    public Boolean getTypePolicy() {
        return wizard.getUserTypePref();
    }



    public List<DBCFrame> getDBCFrames() {
        return dbcFrames;
    }

    /**
     * In conflict testing, createLinScheduleTable returns without assigning the field, so this
     * returns the table found by run mode in privCreateTopology, or null.
     */
    public LinScheduleTable getOrCreateLinScheduleTable_RunContinuous(boolean isConflictTestingPurpose) {
        if (linScheduleTable_RunContinuous == null) {
            createLinScheduleTable(isConflictTestingPurpose,RunMode.RUN_CONTINUOUS);
        }
        return linScheduleTable_RunContinuous;
    }

    public LinScheduleTable getOrCreateLinScheduleTable_RunOnce(boolean isConflictTestingPurpose) {
        if(linScheduleTable_RunOnce == null){
            createLinScheduleTable(isConflictTestingPurpose, RunMode.RUN_ONCE);
        }
        return linScheduleTable_RunOnce;
    }

    public ARPackage getArPackage() {
        return arPackage;
    }

    /**
     * Stays null until toAutosar runs in conflict-testing mode; reportConflict dereferences it and
     * conflictParentNodes, so conflicts can only be reported in that mode.
     */
    private Map<ARObject, ConflictNode> arObjectToConflictNodeMap = null;

    public IPduGroup getIPDUGroupOUT() {
        return iPDUGroupOUT;
    }

    public IPduGroup getIPDUGroupIN() {
        return iPDUGroupIN;
    }

    private List<ConflictNode> conflictParentNodes = null;
    private IPduGroup iPDUGroupOUT;
    private IPduGroup iPDUGroupIN;

    public boolean isLin() {
        return isLin;
    }

    public SystemMapping getSystemMapping() {
        return systemMapping;
    }

    public PhysicalChannel getPhysicalChannel() {
        return physicalChannel;
    }

    public SystemSignalGroup getSystemSignalGroup() {
        return systemSignalGroup;
    }

    public void setDbcFile( String file, String filename) {
        this.dbcFile = file;
        this.dbcFileName = filename;
    }

    /**
     * getProperty runs inside the constructor, so props, the models and the defaults are assigned
     * before it; groups is not read by that lookup.
     */
    public ImportDBC(List<CANDBECU> e, List<DBCFrame> f, List<DBCComment> c, List<DBCPropertyDefault> def, List<DBCPropertyModel> m, List<DBCProperty> p,List<DBCValueList> lv,List<DBCSignalValue> vs, List<DBCGroup> gps){

        dbcECUs = e;
        dbcFrames = f;
        dbcComments = c;
        propsDefautls = def;
        props = p;
        listePropertyModels = m;
        listeValeurs = lv;
        valeurs= vs;
        String busProp = getProperty("BusType");

        
        // A BusType of "LIN" selects LIN. Any other value, or no BusType property or model at all,
        // means CAN.
        isLin = (busProp == null)?false:busProp.equals("LIN");
        groups = gps;
    }

    public void toAutosar(boolean isConflictTestingPurpose, ARPackage arPackage, ImportDBCWizard wizard){ 
        // Fresh collections for each conflict-testing pass; an import pass leaves the previous
        // ones untouched.
        if (isConflictTestingPurpose) {
            this.conflictParentNodes = new ArrayList<ConflictNode>();
            this.arObjectToConflictNodeMap = new HashMap<ARObject, ConflictNode>();
        }
        
        this.arPackage = arPackage;
        this.wizard = wizard;
        
        // The live element list of the package: ECUs and clusters are added to it or removed from
        // it directly.
        List<PackageableElement> elements = arPackage.getElements();
        for(int i = 0 ; i < dbcECUs.size(); i++ ){
            CANDBECU e = dbcECUs.get(i);
            e.createECU(isConflictTestingPurpose, this, elements);
        }

        // The topology must exist before the IPdu groups and frames, because the frames receive
        // physicalChannel and the group names are built from the channel name.
        privCreateTopology(isConflictTestingPurpose, elements);

        // For a DBC file named "Body", the names are "IPDUGroupIN_Body" and "IPDUGroupOUT_Body".
        // In conflict testing, both fields become null.
        this.iPDUGroupIN = privCreateIPduGroup(isConflictTestingPurpose, "IPDUGroupIN_"+computePhysicalChannelShortName(), arPackage,communicationDirectionType.IN);
        this.iPDUGroupOUT = privCreateIPduGroup(isConflictTestingPurpose, "IPDUGroupOUT_"+computePhysicalChannelShortName(), arPackage,communicationDirectionType.OUT);

        // Second pass over the ECUs, run after the topology and the IPdu groups exist.
        for(CANDBECU e : dbcECUs){
            e.toAutosar(isConflictTestingPurpose, this);
        }
        for(DBCFrame f : dbcFrames){
            f.toAutosar(isConflictTestingPurpose, this, arPackage, physicalChannel);
        }

        // Groups are converted last and receive the full frame list.
        for(DBCGroup g : groups){
            g.toAutosar(arPackage,dbcFrames);
        }



    }


    /**
     * Looks up an IPdu group by type and short name in the package. In conflict testing, it
     * reports any match as a root conflict and returns null. Otherwise, it reuses the match if the
     * wizard keeps it, or removes it and builds a new group with a fresh UUID, a long name equal
     * to the short name, the given direction and the package as owner.
     */
    private IPduGroup privCreateIPduGroup(boolean isConflictTestingPurpose, String iPduGroupName, ARPackage arPackage, communicationDirectionType direction){

        IPduGroup iPduGroup = null;

        String iPDUGroupName = checkShortName(iPduGroupName);

        // Conflict detection
        IPduGroup existingIPduGroup = findIdentifiableByShortName(arPackage.getElements(), IPduGroup.class, iPDUGroupName); // No need to check whether the pdu group is different
        if (isConflictTestingPurpose) {
            if (existingIPduGroup != null) {
                reportConflict(null, existingIPduGroup);
            }
            return null; // To end execution of this method
        }

        if (existingIPduGroup != null) {
            if (!isOverwrite(existingIPduGroup)) { // no need to overwrite the IPDUGroup
                iPduGroup = existingIPduGroup;
            } else {    // needs to overwrite the pdu group

                arPackage.getElements().remove(existingIPduGroup);
            }
        }

        if (iPduGroup == null) {
            iPduGroup = Autosar3xFactory.eINSTANCE.createIPduGroup();
            iPduGroup.setUuid(this.generateUUID());
            iPduGroup.setShortName(iPDUGroupName);
            iPduGroup.setLongName(this.createLongName(iPduGroup.getShortName()));
            iPduGroup.setCommunicationDirection(direction);
            iPduGroup.setARPackage(arPackage);
        }


        return iPduGroup;
    }

    /**
     * In import mode, the cluster and channel are both non-null by the time they are linked,
     * because each creator builds the element when none is reused.
     */
    private void privCreateTopology(boolean isConflictTestingPurpose, List<PackageableElement> elements) {

        //We create a physicalChannel with the shortName of the DBC file
        String systemTopologyName = checkShortName(dbcFileName);

        if (isLin) {
            // LinCluster
            privCreateLinCluster(isConflictTestingPurpose, elements, systemTopologyName);
            // In conflict testing, linCluster is non-null only when an existing cluster was found,
            // so the channel and table checks run only under a cluster that really exists.
            if (linCluster != null) {
                // Physical channel
                privCreatePhysicalChannel(isConflictTestingPurpose, linCluster.getPhysicalChannels());

                // Search for already existing LIN schedule tables
                linScheduleTable_RunContinuous = privSearchExistingLinScheduleTable(RunMode.RUN_CONTINUOUS);
                linScheduleTable_RunOnce = privSearchExistingLinScheduleTable(RunMode.RUN_ONCE);
            }

            // Conflict testing stops here, so an existing channel is never re-linked to its
            // cluster.
            if (isConflictTestingPurpose) {
                return;
            }

            physicalChannel.setCommunicationCluster(linCluster);
        } else {    // Can
            privCreateCanCluster(isConflictTestingPurpose, elements, systemTopologyName);
            if (canCluster != null) {
                privCreatePhysicalChannel(isConflictTestingPurpose, canCluster.getPhysicalChannels());
            }

            if (isConflictTestingPurpose) {
                return;
            }

            physicalChannel.setCommunicationCluster(canCluster);
        }

    }

    /**
     * Cluster short name is the DBC file name plus the LIN postfix from the preferences. In
     * conflict testing, a found cluster is also kept in linCluster so that the channel check can
     * run beneath it.
     */
    private void privCreateLinCluster(boolean isConflictTestingPurpose, List<PackageableElement> elements, String systemTopologyName) {
        
        String linClusterShortName = checkShortName(systemTopologyName + PreferencePage.getLinClusterPostfix());

        // Conflict detection
        LinCluster existingLinCluster = findIdentifiableByShortName(elements, LinCluster.class, linClusterShortName);
        if (isConflictTestingPurpose) {
            if (existingLinCluster != null) {
                // Important: to report only real conflict, the cluster must already exist
                reportConflict(null, existingLinCluster);
                linCluster = existingLinCluster;
            }
            return;
        }
        
        if (existingLinCluster != null) {
            if (!isOverwrite(existingLinCluster)) { // No overwriting of the LIN cluster is needed
                linCluster = existingLinCluster;
            } else {    // Overwriting needed
                linCluster = null;
                elements.remove(existingLinCluster);
            }
        }

        // Creating LIN cluster
        if (linCluster == null) {
            linCluster = Autosar3xFactory.eINSTANCE.createLinCluster();
            linCluster.setUuid(this.generateUUID());
            linCluster.setShortName( checkShortName(linClusterShortName));
            linCluster.setLongName(this.createLongName(linCluster.getShortName()));
            linCluster.setProtocolName("LIN");
            // LinSpeedDefinition is read as a decimal number scaled by 1000, so "20" gives a speed
            // of 20000. The cast truncates toward zero, and a non-numeric value makes parseDouble
            // throw NumberFormatException. Without the property, the wizard's baudrate is used.
            String baudrateValue = getProperty("LinSpeedDefinition");
            Integer baudrate = 0;
            if(baudrateValue == null){
                baudrate = getBaudrate();
            }else{
                double vitesse = Double.parseDouble(baudrateValue);
                baudrate = (int) (vitesse*1000);
            }
            linCluster.setSpeed(baudrate);
            
            elements.add(linCluster);
        }
    }

    /**
     * Same find, report, reuse or replace pattern as the LIN cluster. The speed always comes from
     * the wizard's baudrate and never from a DBC property.
     */
    private void privCreateCanCluster(boolean isConflictTestingPurpose, List<PackageableElement> elements, String systemTopologyName) {
        String canClusterShortName = checkShortName(systemTopologyName + PreferencePage.getCanClusterPostfix());
        
        // Conflict detection
        CanCluster existingCanCluster = findIdentifiableByShortName(elements, CanCluster.class, canClusterShortName);
        if (isConflictTestingPurpose) {
            if (existingCanCluster != null) {
                // Important: to report only real conflict, the cluster must already exist
                reportConflict(null, existingCanCluster);
                canCluster = existingCanCluster;
            }
            return;
        }
        
        if (existingCanCluster != null) {
            if (!isOverwrite(existingCanCluster)) { // No overwriting of the Can cluster is needed
                canCluster = existingCanCluster;
            } else {    // Overwriting needed
                canCluster = null;
                elements.remove(existingCanCluster);
            }
        }

        // Creating CAN cluster
        if (canCluster == null) {
            canCluster = Autosar3xFactory.eINSTANCE.createCanCluster();
            canCluster.setUuid(this.generateUUID());
            canCluster.setShortName(canClusterShortName);
            canCluster.setLongName(this.createLongName(canCluster.getShortName()));
            canCluster.setProtocolName("CAN");
            canCluster.setSpeed(getBaudrate());
            
            elements.add(canCluster);
        }
    }

    /**
     * Does nothing without a cluster. RUN_CONTINUOUS gives name "<channel>_TABLE255" with priority
     * 255, and RUN_ONCE gives "<channel>_TABLE0" with priority 0; for channel "Body", that is
     * "Body_TABLE255" and "Body_TABLE0".
     */
    public void createLinScheduleTable(boolean isConflictTestingPurpose, RunMode run_mode){ 
        LinScheduleTable tbl = null;

        if (linCluster == null) {
            return;
        }

        int priority;
        String linScheduleTableName = null;
        if (run_mode.equals(RunMode.RUN_CONTINUOUS)) {
            tbl = linScheduleTable_RunContinuous;
            linScheduleTableName = checkShortName(computePhysicalChannelShortName()+"_TABLE255");
            priority = 255;
        } else {
            tbl = linScheduleTable_RunOnce;
            linScheduleTableName = checkShortName(computePhysicalChannelShortName()+"_TABLE0");
            priority = 0;
        }

        LinScheduleTable existingLinScheduleTable = findIdentifiableByShortName(linCluster.getScheduleTables(), LinScheduleTable.class, linScheduleTableName);
        // Conflicts on a table are reported as children of the LIN cluster's node.
        if (isConflictTestingPurpose) {
            if (existingLinScheduleTable != null) {
                reportConflict(linCluster, existingLinScheduleTable);
            }
            return;
        }
        if (existingLinScheduleTable != null) {
            if (!isOverwrite(existingLinScheduleTable)) {
                tbl = existingLinScheduleTable;
            } else {
                linCluster.getScheduleTables().remove(existingLinScheduleTable);
            }
        }

        if (tbl == null) {
            tbl = Autosar3xFactory.eINSTANCE.createLinScheduleTable();
            tbl.setUuid(this.generateUUID());
            tbl.setShortName(linScheduleTableName); 
            tbl.setLongName(this.createLongName(tbl.getShortName()));
            // The new table is attached through setLinCluster; it is not added to
            // getScheduleTables here.
            tbl.setLinCluster(linCluster);
            tbl.setRunMode(run_mode);
            tbl.setPriority(priority);
        }

        // Only the field matching run_mode is updated, so the other run mode's table is
        // unaffected.
        if (run_mode.equals(RunMode.RUN_CONTINUOUS)) {
            linScheduleTable_RunContinuous = tbl;
        } else {
            linScheduleTable_RunOnce = tbl;
        }
    }

    protected String computePhysicalChannelShortName() {
        return checkShortName(this.dbcFileName);
    }

    /**
     * Matches on run mode only, not on name, and returns the first matching table in the cluster's
     * order, or null.
     */
    private LinScheduleTable privSearchExistingLinScheduleTable(RunMode run_mode) {
        if (run_mode == null || linCluster == null) {
            return null;
        }

        LinScheduleTable linScheduleTable = null;
        for (LinScheduleTable tbl : linCluster.getScheduleTables()) {
            if (tbl != null && tbl.getRunMode() != null && tbl.getRunMode().equals(run_mode)) {
                linScheduleTable = tbl;
                break;
            }
        }
        return linScheduleTable;
    }

    /**
     * Creates the physical channel named after the DBC file, or reuses the existing one
     * unless the wizard asks to overwrite it.
     */
    private void privCreatePhysicalChannel(boolean isConflictTestingPurpose, EList<PhysicalChannel> physicalChannels) {
        // In conflict testing, the channel is reported under its own cluster's node. A newly
        // created channel is not added to physicalChannels here; privCreateTopology links it to
        // the cluster afterwards.
        String physicalChannelShortName = computePhysicalChannelShortName();
        
        // Conflict detection
        PhysicalChannel existingPhysicalChannel = findIdentifiableByShortName(physicalChannels, PhysicalChannel.class, physicalChannelShortName);
        if (isConflictTestingPurpose) {
            if (existingPhysicalChannel != null) {
                reportConflict(existingPhysicalChannel.getCommunicationCluster(), existingPhysicalChannel);
                physicalChannel = existingPhysicalChannel;
            } 
            return;
        }
        if (existingPhysicalChannel != null) {
            if (!isOverwrite(existingPhysicalChannel)) { // no need to overwrite the physical channel
                physicalChannel = existingPhysicalChannel;
            } else {    // needs to overwrite the physical channel
                physicalChannel = null;
                physicalChannels.remove(existingPhysicalChannel);
            }
        }
        
        if (physicalChannel == null) {
            physicalChannel = Autosar3xFactory.eINSTANCE.createPhysicalChannel();
            physicalChannel.setUuid(this.generateUUID());
            physicalChannel.setShortName(physicalChannelShortName);
            physicalChannel.setLongName(this.createLongName(physicalChannel.getShortName()));
        }
        
    }

    /**
     * Prefixes a random java.util.UUID string with "DCE:", giving a fresh value on every call.
     */
    public String generateUUID(){
        return "DCE:" + UUID.randomUUID().toString();
    }

    /**
     * Returns the first element that is an instance of type and whose short name equals shortName,
     * or null. The type test runs first, so elements of other types never have getShortName
     * called. The unchecked cast is covered by isInstance.
     */
    public <T extends Identifiable> T findIdentifiableByShortName(List<? extends Identifiable> identifiables, Class<T> type, String shortName) {
        for (Identifiable existingIdentifiable : identifiables) {
            if (type.isInstance(existingIdentifiable) && existingIdentifiable.getShortName().equals(shortName)) {
                return (T) existingIdentifiable;
            }
        }
        return null;
    }

    /**
     * Wraps the text in a single L4 entry; unlike createDescription, no language is set on it.
     */
    public MlData4 createLongName(String longName) {
        MlData4 mld4 = Autosar3xFactory.eINSTANCE.createMlData4();
        L4 l4 = Autosar3xFactory.eINSTANCE.createL4();
        l4.setText(longName);
        mld4.getL4s().add(l4);
        return mld4;
    }

    /**
     * Wraps the text in a single L2 entry marked for all languages.
     */
    public MlData2 createDescription (String description) {
    	MlData2 mld2 = Autosar3xFactory.eINSTANCE.createMlData2();
        L2 l2 = Autosar3xFactory.eINSTANCE.createL2();
        l2.setL(LEnum.FOR_ALL);
        l2.setText(description);
        mld2.getL2s().add(l2);
        return mld2;
    }

    /**
     * Returns the argument unchanged; nothing is altered or validated beyond the length call.
     */
    static String checkShortName(String shortName) {
        // rejects a null name
        shortName.length();
        return shortName;
    }

    /**
     * The wizard's value is true when the existing object should be kept, so this returns true
     * when the object must be removed and rebuilt.
     */
    public boolean isOverwrite(ARObject existingObject) {
        return !wizard.getConflictSolutionValue(existingObject);

    }

    public boolean isStartingTimeEqualToRepeatingTime(String objectPath) {
        return wizard.getStartingTimeSolutionValue(objectPath);
    }

    /**
     * Returns the description of the first comment whose reference matches the signal, or null.
     * Comments without a reference are skipped.
     */
    public String getSignalComment(DBCSignalRef ref){
        String res = null;
        for( DBCComment com : dbcComments ){
            DBCRef cref = com.getRef();
            if((cref != null)&&(cref.sameAs(ref))){
                res = com.getDescription();
                break;
            }
        }
        return res;
    }

    /**
     * Returns the field map of the first value table bound to the signal, as the value table
     * returns it, or null if the signal has none.
     */
    public HashMap<Integer,String> getSignalValue(DBCSignalRef ref){
        HashMap<Integer,String> res = null;
        for(DBCValueList v :listeValeurs){
            DBCSignalRef vref = v.getSignalRef();
            if( vref != null && vref.sameAs(ref)){
                res = v.getFields();
                break;
            }
        }
        return res;
    }


    /**
     * Matches properties by name only, whatever they are attached to. An explicit value is
     * returned raw, while the fallback default from the first model of that name goes through
     * model.interprete. It returns null when neither exists.
     */
    public String getProperty( String propName ){
        for( DBCProperty prop: props ){
            if(prop.getName().equals( propName ) ){
                return prop.getValue();
            }
        }
        DBCPropertyModel model = getDefaultPropertyModel( propName );
        if( model == null ){
            return null;
        }
        return getPropertyDefault(model);
    }

    /**
     * Requires an ECU-kind model for the name. Unlike getProperty, there is no fallback to a
     * default, so an ECU without an explicit value yields null.
     */
    public String getEcuProperty( String propName, CANDBECURef ref ){
        String res = null;
        DBCPropertyModel model = getEcuPropertyModel( propName );
        if( model == null ){
            return null;
        }
        for( DBCProperty prop: props ){
            // The ECU is identified by comparing the ECU references' getRef values.
            if(prop.getName().equals( propName ) && ref.getRef().equals(((CANDBECURef) prop.getRef()).getRef()) ){
                res = model.interprete(prop.getValue());
                break;
            }
        }
        return res;
    }

    public DBCPropertyModel getEcuPropertyModel(String propName){
        DBCPropertyModel res = null;
        for( DBCPropertyModel prop: listePropertyModels ){
            if( prop.isECUProperty() && prop.getName().equals(propName)){
                res = prop;
                break;
            }
        }
        return res;
    }

    /**
     * Same scheme as getEcuProperty, with properties matched to the frame by frame id and no
     * fallback to a default.
     */
    public String getFrameProperty( String propName, DBCFrameRef ref ){
        String res = null;
        DBCPropertyModel model = getFramePropertyModel( propName );
        if( model == null ){
            return null;
        }
        for( DBCProperty prop: props ){
            if(prop.getName().equals( propName ) && ref.getFrameId() == prop.getRef().getFrameId()){
                res = model.interprete(prop.getValue());
                break;
            }
        }
        return res;
    }

    public DBCPropertyModel getFramePropertyModel(String propName){
        DBCPropertyModel res = null;
        for( DBCPropertyModel prop: listePropertyModels ){

            if( prop.isFrameProperty() && prop.getName().equals(propName)){
                res = prop;
                break;
            }
        }
        return res;
    }

    /**
     * Same scheme as getEcuProperty, with the signal matched through DBCSignalRef.sameAs.
     */
    public String getSignalProperty( String propName, DBCSignalRef ref ){
        String res = null;
        DBCPropertyModel model = getSignalPropertyModel(propName);
        if( model == null){
            return null;
        }
        for( DBCProperty prop: props ){
            if(prop.getName().equals( propName ) && ref.sameAs(prop.getRef()) ){
                res = model.interprete(prop.getValue());
                break;
            }
        }
        return res;
    }

    public DBCPropertyModel getSignalPropertyModel(String propName){
        DBCPropertyModel res = null;
        for( DBCPropertyModel prop: listePropertyModels ){
            if( prop.isSignalProperty() && prop.getName().equals(propName)){
                res = prop;
                break;
            }
        }
        return res;
    }

    /**
     * Ignores the property kind, so an ECU, frame or signal model can be returned for a name.
     */
    public DBCPropertyModel getDefaultPropertyModel(String propName){
        DBCPropertyModel res = null;
        for( DBCPropertyModel prop: listePropertyModels ){
            if( prop.getName().equals(propName)){
                res = prop;
                break;
            }
        }
        return res;
    }

    /**
     * The loop has no break, so when several defaults share the name, the last one wins; the
     * result is passed through the model's interprete.
     */
    public String getPropertyDefault( DBCPropertyModel model){
        String res = null;
        for( DBCPropertyDefault def : propsDefautls ){
            if( def.getName().equals( model.getName() ) ){
                res = model.interprete(def.getValueDef());
            }
        }
        return res;
    }

    /**
     * Exact, case-sensitive name match; returns the first such ECU or null.
     */
    public CANDBECU getEcuNamed(String ecuName){
        CANDBECU res =null;
        for( CANDBECU e : dbcECUs){
            if( e.getName().equals(ecuName)){
                res = e;
                break;
            }
        }
        return res;
    }

    /**
     * Counts calls per table starting at 0: the first call for a table returns 0, the second 1,
     * the third 2. Tables are keyed by their equals and hashCode.
     */
    public Integer getPositionInScheduleTable(LinScheduleTable table) {
        Integer pos = 0;
        if (position.containsKey(table)) {
            pos = position.get(table)+1;
            position.remove(table);
            position.put(table, pos);
        } else {
            position.put(table, pos);
        }
        return pos;
    }

    /**
     * A null dependent is ignored. With a base, the base's node is created and listed as a root on
     * first use, and the dependent becomes its child. Without a base, the dependent becomes a
     * root. For example, an existing LIN cluster is reported first as a root, so its channel and
     * schedule tables later attach under that same node.
     */
    public void reportConflict(ARObject baseObj, ARObject dependent) {
        if (dependent == null) {
            return;
        }
        
        if (baseObj != null) {
            ConflictNode parentNode = arObjectToConflictNodeMap.get(baseObj);
            if (parentNode == null) {
                parentNode = new ConflictNode(baseObj);
                conflictParentNodes.add(parentNode);
                arObjectToConflictNodeMap.put(baseObj, parentNode);
            }

            ConflictNode childNode = new ConflictNode(dependent);
            parentNode.addChild(childNode);
            // A later report for the same dependent replaces its map entry, while the earlier node
            // stays where it was added.
            arObjectToConflictNodeMap.put(dependent, childNode);
        } else {
            ConflictNode dependentNode = new ConflictNode(dependent);
            conflictParentNodes.add(dependentNode);
            arObjectToConflictNodeMap.put(dependent, dependentNode);
        }
    }

    public List<ConflictNode> getConflictParentNodes() {
        return this.conflictParentNodes;
    }

    public Map<ARObject, ConflictNode> getArObjectToConflictNodeMap() {
        return this.arObjectToConflictNodeMap;
    }

    /**
     * Every root is also put into the map when created, so the union only adds back nodes whose
     * map entries were later replaced; the HashSet removes nodes that appear in both.
     */
    public Set<ConflictNode> getAllConflictNodes() {
        Set<ConflictNode> allNodes = new HashSet<ConflictNode>();

        allNodes.addAll(this.getConflictParentNodes());
        allNodes.addAll(this.getArObjectToConflictNodeMap().values());

        return allNodes;
    }

    /**
     * Writes a semicolon-separated file: a list of ECU names, then one row per signal of every
     * frame. A cyclic 16-bit signal "Speed" with GenSigCycleTime "100" sent by "Eng" becomes
     * ";Speed;16;100;0;;1;Eng". A non-cyclic signal gets an empty period and a 0 flag.
     */
    public void generateCSV(File csvSignalFile) throws IOException {
        try {
            FileWriter fw = new FileWriter(csvSignalFile);
            PrintWriter ws = new PrintWriter(fw);
            ws.println("ECUS;Name");
            for( CANDBECU ecu : dbcECUs ){
                ws.print(";");
                ws.println(ecu.getName());
            }

            ws.println("Signals;Name;Bit_size;Period;Jitter;deadline;isTrigger;ECU");
            // Boucle sur les trames puis sur les signaux de chaque trame

            for( DBCFrame f : dbcFrames){
                f.getGenMsgCycleTime(this);
                for( DBCSignal sig : f.getDBCSignals()){
                    ws.printf(";%1$s;%2$d;",sig.getName(),sig.getSize());
                    String c = null;
                    DBCSignalRef ref = new DBCSignalRef( f.getFrameId(), sig.getName());
                    String genSigSendType = getSignalProperty("GenSigSendType", ref);
                    boolean cyclic = false;
                    // Only signals whose GenSigSendType interprets to "Cyclic" get a period and
                    // the 1 flag.
                    if((genSigSendType != null) && genSigSendType.equals("Cyclic") ){
                        c = getSignalProperty("GenSigCycleTime", ref);
                        cyclic = true;
                    }
                    if( c != null){
                        ws.print(c);
                    }
                    ws.print(";0;");
                    ws.print(";");
                    if( cyclic ){
                        ws.print(1);
                    }else{
                        ws.print(0);
                    }
                    ws.print(";");
                    ws.print( (f.getProducerName()));
                    ws.println();
                }
            }
            ws.close();
            fw.close();
            // PrintWriter does not throw on write errors, so its error flag is checked and turned
            // into an IOException.
            if (ws.checkError()) {
                throw new IOException("Could not write " + csvSignalFile);
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Assigned in the constructor and converted last in toAutosar; a null list would make that
     * loop throw.
     */
    private List<DBCGroup> groups;

}
