// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.util;

import autosar3x.commonstructure.datadefproperties.SwDataDefProps;
import autosar3x.genericstructure.commonpatterns.languagedatamodel.L2;
import autosar3x.genericstructure.commonpatterns.languagedatamodel.L4;
import autosar3x.genericstructure.commonpatterns.multilanguagedata.MlData2;
import autosar3x.genericstructure.commonpatterns.multilanguagedata.MlData4;
import autosar3x.genericstructure.infrastructure.autosar.ARPackage;
import autosar3x.swcomponent.datatype.computationmethod.Compu;
import autosar3x.swcomponent.datatype.computationmethod.CompuMethod;
import autosar3x.swcomponent.datatype.computationmethod.CompuNominatorDenominator;
import autosar3x.swcomponent.datatype.computationmethod.CompuRationalCoeffs;
import autosar3x.swcomponent.datatype.computationmethod.CompuScale;
import autosar3x.swcomponent.datatype.computationmethod.CompuScaleRationalFormula;
import autosar3x.swcomponent.datatype.computationmethod.CompuScales;
import autosar3x.swcomponent.datatype.constants.BooleanLiteral;
import autosar3x.swcomponent.datatype.constants.ConstantSpecification;
import autosar3x.swcomponent.datatype.constants.IntegerLiteral;
import autosar3x.swcomponent.datatype.constants.RealLiteral;
import autosar3x.swcomponent.datatype.datatypes.ARLimit;
import autosar3x.swcomponent.datatype.datatypes.BooleanType;
import autosar3x.swcomponent.datatype.datatypes.IntegerType;
import autosar3x.swcomponent.datatype.datatypes.RealType;
import autosar3x.swcomponent.datatype.localconstraints.Limit;
import autosar3x.swcomponent.datatype.units.Unit;
import autosar3x.system.fibex.fibex4can.cancommunication.CanFrameTriggering;
import autosar3x.system.fibex.fibex4can.cantopology.CanCluster;
import autosar3x.system.fibex.fibex4can.cantopology.CanCommunicationController;
import autosar3x.system.fibex.fibex4lin.lincommunication.AssignFrameIdTiming;
import autosar3x.system.fibex.fibex4lin.lincommunication.LinFrameTriggering;
import autosar3x.system.fibex.fibex4lin.lincommunication.LinScheduleTable;
import autosar3x.system.fibex.fibex4lin.lintopology.LinCluster;
import autosar3x.system.fibex.fibex4lin.lintopology.LinCommunicationController;
import autosar3x.system.fibex.fibexcore.corecommunication.DynamicPart;
import autosar3x.system.fibex.fibexcore.corecommunication.Frame;
import autosar3x.system.fibex.fibexcore.corecommunication.FramePort;
import autosar3x.system.fibex.fibexcore.corecommunication.IPduGroup;
import autosar3x.system.fibex.fibexcore.corecommunication.IPduPort;
import autosar3x.system.fibex.fibexcore.corecommunication.IPduTiming;
import autosar3x.system.fibex.fibexcore.corecommunication.IPduTriggering;
import autosar3x.system.fibex.fibexcore.corecommunication.ISignal;
import autosar3x.system.fibex.fibexcore.corecommunication.ISignalToIPduMapping;
import autosar3x.system.fibex.fibexcore.corecommunication.ISignalTriggering;
import autosar3x.system.fibex.fibexcore.corecommunication.MultiplexedIPdu;
import autosar3x.system.fibex.fibexcore.corecommunication.PduToFrameMapping;
import autosar3x.system.fibex.fibexcore.corecommunication.SignalIPdu;
import autosar3x.system.fibex.fibexcore.corecommunication.SignalPort;
import autosar3x.system.fibex.fibexcore.corecommunication.StaticPart;
import autosar3x.system.fibex.fibexcore.corecommunication.SystemSignal;
import autosar3x.system.fibex.fibexcore.corecommunication.SystemSignalGroup;
import autosar3x.system.fibex.fibexcore.corecommunication.timing.CyclicTiming;
import autosar3x.system.fibex.fibexcore.corecommunication.timing.EventControlledTiming;
import autosar3x.system.fibex.fibexcore.corecommunication.timing.RequestControlledTiming;
import autosar3x.system.fibex.fibexcore.corecommunication.timing.TimeRangeType;
import autosar3x.system.fibex.fibexcore.coretopology.CommunicationConnector;
import autosar3x.system.fibex.fibexcore.coretopology.EcuInstance;
import autosar3x.system.fibex.fibexcore.coretopology.PhysicalChannel;

/** Creates the model's objects; its one instance is eINSTANCE. */
public class Autosar3xFactory {

	/**
	 * Here eINSTANCE is a plain new object, whereas a generated EMF factory gets its instance
	 * through the EMF package registry.
	 */
	public static final Autosar3xFactory eINSTANCE = new Autosar3xFactory();

	/**
	 * Each create method here only calls the named type's constructor, whereas a generated EMF
	 * factory returns an instance of the model's implementation class for that type.
	 */
	public ARPackage createARPackage() { return new ARPackage(); }
	public L2 createL2() { return new L2(); }
	public L4 createL4() { return new L4(); }
	public MlData2 createMlData2() { return new MlData2(); }
	public MlData4 createMlData4() { return new MlData4(); }
	public SwDataDefProps createSwDataDefProps() { return new SwDataDefProps(); }
	public Compu createCompu() { return new Compu(); }
	public CompuMethod createCompuMethod() { return new CompuMethod(); }
	public CompuNominatorDenominator createCompuNominatorDenominator() { return new CompuNominatorDenominator(); }
	public CompuRationalCoeffs createCompuRationalCoeffs() { return new CompuRationalCoeffs(); }
	public CompuScale createCompuScale() { return new CompuScale(); }
	public CompuScaleRationalFormula createCompuScaleRationalFormula() { return new CompuScaleRationalFormula(); }
	public CompuScales createCompuScales() { return new CompuScales(); }
	public BooleanLiteral createBooleanLiteral() { return new BooleanLiteral(); }
	public ConstantSpecification createConstantSpecification() { return new ConstantSpecification(); }
	public IntegerLiteral createIntegerLiteral() { return new IntegerLiteral(); }
	public RealLiteral createRealLiteral() { return new RealLiteral(); }
	public ARLimit createARLimit() { return new ARLimit(); }
	public BooleanType createBooleanType() { return new BooleanType(); }
	public IntegerType createIntegerType() { return new IntegerType(); }
	public RealType createRealType() { return new RealType(); }
	public Limit createLimit() { return new Limit(); }
	public Unit createUnit() { return new Unit(); }
	public CanFrameTriggering createCanFrameTriggering() { return new CanFrameTriggering(); }
	public CanCluster createCanCluster() { return new CanCluster(); }
	public CanCommunicationController createCanCommunicationController() { return new CanCommunicationController(); }
	public AssignFrameIdTiming createAssignFrameIdTiming() { return new AssignFrameIdTiming(); }
	public LinFrameTriggering createLinFrameTriggering() { return new LinFrameTriggering(); }
	public LinScheduleTable createLinScheduleTable() { return new LinScheduleTable(); }
	public LinCluster createLinCluster() { return new LinCluster(); }
	public LinCommunicationController createLinCommunicationController() { return new LinCommunicationController(); }
	public DynamicPart createDynamicPart() { return new DynamicPart(); }
	public Frame createFrame() { return new Frame(); }
	public FramePort createFramePort() { return new FramePort(); }
	public IPduGroup createIPduGroup() { return new IPduGroup(); }
	public IPduPort createIPduPort() { return new IPduPort(); }
	public IPduTiming createIPduTiming() { return new IPduTiming(); }
	public IPduTriggering createIPduTriggering() { return new IPduTriggering(); }
	public ISignal createISignal() { return new ISignal(); }
	public ISignalToIPduMapping createISignalToIPduMapping() { return new ISignalToIPduMapping(); }
	public ISignalTriggering createISignalTriggering() { return new ISignalTriggering(); }
	public MultiplexedIPdu createMultiplexedIPdu() { return new MultiplexedIPdu(); }
	public PduToFrameMapping createPduToFrameMapping() { return new PduToFrameMapping(); }
	public SignalIPdu createSignalIPdu() { return new SignalIPdu(); }
	public SignalPort createSignalPort() { return new SignalPort(); }
	public StaticPart createStaticPart() { return new StaticPart(); }
	public SystemSignal createSystemSignal() { return new SystemSignal(); }
	public SystemSignalGroup createSystemSignalGroup() { return new SystemSignalGroup(); }
	public CyclicTiming createCyclicTiming() { return new CyclicTiming(); }
	public EventControlledTiming createEventControlledTiming() { return new EventControlledTiming(); }
	public RequestControlledTiming createRequestControlledTiming() { return new RequestControlledTiming(); }
	public TimeRangeType createTimeRangeType() { return new TimeRangeType(); }
	public CommunicationConnector createCommunicationConnector() { return new CommunicationConnector(); }
	public EcuInstance createEcuInstance() { return new EcuInstance(); }
	public PhysicalChannel createPhysicalChannel() { return new PhysicalChannel(); }
}
