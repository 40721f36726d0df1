package oblaVex;

import autosar3x.commonstructure.datadefproperties.SwDataDefProps;
import autosar3x.genericstructure.commonpatterns.enumerations.ByteOrderEnum;
import autosar3x.genericstructure.infrastructure.autosar.ARPackage;
import autosar3x.genericstructure.infrastructure.identifiable.PackageableElement;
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
import autosar3x.swcomponent.datatype.constants.ValueSpecification;
import autosar3x.swcomponent.datatype.datatypes.ARLimit;
import autosar3x.swcomponent.datatype.datatypes.BooleanType;
import autosar3x.swcomponent.datatype.datatypes.IntegerType;
import autosar3x.swcomponent.datatype.datatypes.PrimitiveType;
import autosar3x.swcomponent.datatype.datatypes.RealType;
import autosar3x.swcomponent.datatype.localconstraints.IntervalTypeEnum;
import autosar3x.swcomponent.datatype.localconstraints.Limit;
import autosar3x.swcomponent.datatype.units.Unit;
import autosar3x.system.fibex.fibexcore.corecommunication.FramePort;
import autosar3x.system.fibex.fibexcore.corecommunication.FrameTriggering;
import autosar3x.system.fibex.fibexcore.corecommunication.IPduGroup;
import autosar3x.system.fibex.fibexcore.corecommunication.IPduPort;
import autosar3x.system.fibex.fibexcore.corecommunication.IPduTriggering;
import autosar3x.system.fibex.fibexcore.corecommunication.ISignal;
import autosar3x.system.fibex.fibexcore.corecommunication.ISignalToIPduMapping;
import autosar3x.system.fibex.fibexcore.corecommunication.ISignalTriggering;
import autosar3x.system.fibex.fibexcore.corecommunication.MultiplexedIPdu;
import autosar3x.system.fibex.fibexcore.corecommunication.SignalIPdu;
import autosar3x.system.fibex.fibexcore.corecommunication.SignalPort;
import autosar3x.system.fibex.fibexcore.corecommunication.SystemSignal;
import autosar3x.system.fibex.fibexcore.corecommunication.timing.CyclicTiming;
import autosar3x.system.fibex.fibexcore.corecommunication.timing.TimeRangeType;
import autosar3x.system.fibex.fibexcore.coretopology.PhysicalChannel;
import autosar3x.util.Autosar3xFactory;

import oblaVexUtils.DBCSignalRef;

import com.geensys.ab.common30.ui.extendedapi.swcomponent.CompuMethod_ExtendedApi;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;

/**
 * The Class DBCSignal, provide DBCSignal Abstraction
 */
public class DBCSignal
{

	/** The DBCSignal's name. */
	private String name;

	/** The DBCSignal's size. */
	private BigInteger size; //tout est BigInteger

	/** The DBCSignal's bit start. */
	private BigInteger bitStart ;

	/** The DBCSignal's resolution */
	private Double resolution;

	/** The DBCSignal's offsite. */
	private Double offset ;

	/** The DBCSignal's minimum value. */
	private Double min;

	/** The DBCSignal's maximum value. */
	private Double max;

	/** The DBCSignal's unit. */
	private String unitST;

	/** True if this DBCSignal's is signed. */
	private boolean isSigned;

	/** True if this DBCSignal's is indian. */
	private boolean indian;

	/** Store consumer name. */
	private List<String> consumersNameList;

	/** Store this DBCSignal's target data. */
    private SystemSignal target;

    /** The ISignal if this DBCSignal. */
	private ISignal iSignal;

	/** Store this DBCSignal's multiplexedFlag. */
	private String multiplexedFlag;


	/**
	 * Instantiates the CAN db signal's object.
	 *
	 * @param signalName the signal name
	 * @param multiplexFlag the multiplex flag
	 * @param bitStartValue the bit start value
	 * @param bitSize the bit size
	 * @param isIndian true if indian
	 * @param signed the signed
	 * @param resolutionValue the resolution value
	 * @param offsetValue the offset value
	 * @param minValue the minimum value
	 * @param maxValue the maximum value
	 * @param unit the unit
	 * @param consumers the consumers name list
	 */
	public DBCSignal(String signalName,String multiplexFlag,int bitStartValue, BigInteger bitSize, boolean isIndian,boolean signed,Double resolutionValue,Double offsetValue ,Double minValue,Double maxValue, String unit,List<String> consumers)
	{
		this.name = signalName;
		this.size = bitSize ;
		this.multiplexedFlag = multiplexFlag;
		this.bitStart = BigInteger.valueOf(bitStartValue) ;
		this.isSigned = signed;
		this.indian = isIndian;
		this.resolution = resolutionValue;
		this.offset =offsetValue ;
		this.min =minValue;
		this.max = maxValue;
		// Physical bounds beyond plus or minus Long.MAX_VALUE are clamped to it, so later rounding
		// to long stays in range. min and max must not be null, since compareTo is called on them.
		if (min.compareTo(new Double(-Long.MAX_VALUE))<=0) min = (double) -Long.MAX_VALUE;
		if (max.compareTo(new Double(Long.MAX_VALUE))>=0) max = (double) Long.MAX_VALUE;
		this.unitST = unit;
		consumersNameList = consumers;
	}

	/* (non-Javadoc)
	 * To get Consumers Name List
	 * @return List<String>
	 */
	public List<String> getConsumersNameList() {
		return consumersNameList;
	}



	/**
	 * To get DBC Signal Name
	 * @return name
	 */
	public String getName()
	{
		return name;
	}
	/**
	 *  To get size of DBC Signal
	 * @return size of DBC Signal
	 */
	public BigInteger getSize()
	{
		return size;
	}

	/**
	 * To get DBC Indian
	 * @return indian
	 */
	public boolean isIndian()
	{
		return indian;
	}

	/**
	 * To get DBC Signal Target
	 * @return target
	 */
	public SystemSignal getTarget()
	{
		return target;
	}
	/**
	 * To get DBC Signal MultiplexedFlag
	 * @return multiplexed flag
	 */
	public String getMultiplexedFlag() {
		return multiplexedFlag;
	}


	/**
	 * Compute i signal to i pdu mapping short name.
	 *
	 * @return the string
	 */
	protected String computeISignalToIPduMappingShortName()
	{
		return ImportDBC.checkShortName(PreferencePage.getISignal2IPduMappingPrefix()+ImportDBC.checkShortName(name));
	}

	/**
	 * Compute i signal triggering short name.
	 *
	 * @return the string
	 */
	protected String computeISignalTriggeringShortName()
	{
		return ImportDBC.checkShortName(PreferencePage.getISignalTriggeringPrefix()+ImportDBC.checkShortName(name));
	}
	/**
	 * Compute the full path of the StartingTime.
	 *
	 * @return StartingTime full path
	 */
	protected String computeStartingTimeFullPath()
	{
		// This backslash-separated path under the triggering's short name is what the importer
		// gets asked about when deciding on a starting time.
		return computeISignalTriggeringShortName()+"\\CyclicTiming\\StartingTime";
	}



	/**
	 * Checks if is required to create repeating time.
	 *
	 * @param importer the ImportDBC object
	 * @param frame the DBCFrame object
	 *
	 * @return the string
	 */
	protected String  isRequiredToCreateRepeatingTime(ImportDBC importer,DBCFrame frame)
	{
		// Returns the cycle time text in milliseconds, or null when no cyclic timing is wanted.
		// That is always the case for LIN, and for CAN when GenSigSendType is absent or is neither
		// Cyclic nor IfActive.
		String value = null;
		DBCSignalRef ref=new DBCSignalRef(frame.getFrameId(),name);

		if (!importer.isLin())
		{
		        String genSigSendType=importer.getSignalProperty("GenSigSendType",ref);

		        if (genSigSendType!=null) {
			        if (genSigSendType.equals("Cyclic")) {
			                value = frame.getGenMsgCycleTime(importer);
			        } else if (genSigSendType.equals("IfActive")) {
			                value = frame.getGenMsgCycleTimeFastValue(importer);
			        }
		        }
		}

		return value;
	}

	/**
	 * To Transform DBCSignal object to Autosar3x object
	 * @param isConflictTestingPurpose the IsConflictTestingPurpose
	 * @param importer  the ImportDBC object
	 * @param frame  the DBCFrame object
	 * @param arPackage  the ARPackage object
	 * @param channel  the PhysicalChannel object
	 */
	public void toAutosar(boolean isConflictTestingPurpose, ImportDBC importer,DBCFrame frame,ARPackage arPackage,PhysicalChannel channel)
	{
		String systemSignalName = null;
		ISignalTriggering iSignalTrigger = null;
		CyclicTiming ct = null;
		String repeatingTimeValue = null;

		// With isConflictTestingPurpose set, each step below only reports existing elements
		// through reportConflict and creates or links nothing.
		systemSignalName = ImportDBC.checkShortName(name);
		DBCSignalRef ref=new DBCSignalRef(frame.getFrameId(),name);
		// Order matters: the SystemSignal must exist before the ISignal that refers to it, the
		// triggering before its cyclic timing, and the ISignal before the mapping that points at
		// it.
		privCreateSystemSignal(isConflictTestingPurpose,importer,arPackage,systemSignalName,ref);

		iSignalTrigger = privCreateISignalTriggering(isConflictTestingPurpose,importer,channel);

		repeatingTimeValue = isRequiredToCreateRepeatingTime(importer,frame);
		if (repeatingTimeValue != null)
		{
			ct = privCreateCyclicTiming(isConflictTestingPurpose,importer,iSignalTrigger);
			// RepeatingTime must be set before StartingTime, which copies its value.
			privCreateRepeatingTime(isConflictTestingPurpose,importer,repeatingTimeValue,ct);
			privCreateStartingTime(isConflictTestingPurpose,importer,ct);
		}
		privCreateISignal(isConflictTestingPurpose,importer,arPackage,systemSignalName);
		if (!isConflictTestingPurpose)
		{
			// Outside conflict testing the channel must not be null, or the triggering would be
			// null here.
			iSignalTrigger.setSignal(iSignal);
		}

		privCreateISignalToIPduMapping(isConflictTestingPurpose,importer,frame,iSignal);

		if (!isConflictTestingPurpose)
		{
			SignalIPdu signalIPdu = frame.getTargetSignalIPdu(this);
			FrameTriggering frameTrigger = frame.getTrigger();
			IPduTriggering frameIpduTrigger = frame.getTargetIpduTrigger();
			// Each consumer known as an ECU gets the PDU added to the inbound PDU group, and its
			// inbound signal, PDU and frame ports linked. Unknown consumer names are skipped, and
			// so is everything when the frame has no PDU for this signal.
			for(String cons : consumersNameList)
			{
				CANDBECU ecu = importer.getEcuNamed(cons);
				if(ecu != null && signalIPdu != null)
				{
					IPduGroup ipduGroup = importer.getIPDUGroupIN();
					ipduGroup.getIPdus().add(signalIPdu);
					SignalPort signalPort = ecu.getTargetSignalPortIn();
					iSignalTrigger.getISignalPorts().add(signalPort);

					IPduPort ipduPort = ecu.getTargetIpduPortIn();
					frameIpduTrigger.getIPduPorts().add(ipduPort);
					FramePort fp = ecu.getTargetFramePortIn();
					frameTrigger.getFramePorts().add(fp);

				}
			}
			// Vector__XXX is the DBC placeholder node name meaning no real sender, so it gets no
			// outbound port.
			if (!frame.getProducerName().equals("Vector__XXX"))
			{
				CANDBECU ecu = importer.getEcuNamed(frame.getProducerName());
				if(ecu != null)
				{
					SignalPort signalPort = ecu.getTargetSignalPortOut();
					iSignalTrigger.getISignalPorts().add(signalPort);
				}
			}
		}
		return;
	}

	/**
	 * Create the RepeatingTime.
	 *
	 * @param isConflictTestingPurpose the is conflict testing purpose
	 * @param importer the ImportDBC object
	 * @param value the value
	 * @param ct the CyclicTiming object
	 */
	private void privCreateRepeatingTime(boolean isConflictTestingPurpose, ImportDBC importer,String value,CyclicTiming ct)
	{
		if (ct == null) return;

		TimeRangeType trt = ct.getRepeatingTime();

		// The conflict pass only reports an existing value. Otherwise an existing value is kept
		// unless the importer allows overwriting it, in which case a new one replaces it.
		if (isConflictTestingPurpose)
		{
			if (trt != null)
				importer.reportConflict(ct,trt);
			return;
		}

		if (trt != null)
		{
			if (!importer.isOverwrite(trt))
				return;
			trt = null;
		}
		trt = Autosar3xFactory.eINSTANCE.createTimeRangeType();
		//RepeatingTime = cycleTime (ms converted to s)
		double v=0.0;
		if (value!=null) {
			// Example: "100" gives 0.1 s. Text that is not a plain integer throws
			// NumberFormatException.
			int cycleTime=Integer.parseInt(value);
			v=cycleTime*0.001;
		}
		trt.setValue(v);
		ct.setRepeatingTime(trt);
		return;
	}

	/**
	 * Creation of the StartingTime object ( same value as RepeatingTime)
	 *
	 * @param isConflictTestingPurpose the is conflict testing purpose
	 * @param importer the ImportDBC object
	 * @param ct the CyclicTiming object
	 */
	private void privCreateStartingTime(boolean isConflictTestingPurpose, ImportDBC importer,CyclicTiming ct)
	{
		if (ct == null) return;

		TimeRangeType trt = ct.getStartingTime();

		if (isConflictTestingPurpose)
		{
			if (trt != null)
				importer.reportConflict(ct,trt);
			return;
		}

		if (trt != null)
		{
			if (!importer.isOverwrite(trt))
				return;
			trt = null;
		}

		// A starting time is only created when the importer's check for this path passes.
		// Otherwise any existing starting time is left in place.
		if (!importer.isStartingTimeEqualToRepeatingTime(computeStartingTimeFullPath()))
		{
			return ;
		}

		// RepeatingTime is never null here, because privCreateRepeatingTime either kept an
		// existing one or set a new one.
		trt = Autosar3xFactory.eINSTANCE.createTimeRangeType();
		//StartingTime = RepeatingTime
		trt.setValue(ct.getRepeatingTime().getValue());
		ct.setStartingTime(trt);
		return;
	}


	/**
	 * Creation of the CyclicTiming object
	 *
	 * @param isConflictTestingPurpose the is conflict testing purpose
	 * @param importer the ImportDBC object
	 * @param iSignalTrigger the ISignalTriggering object
	 *
	 * @return the cyclic timing
	 */
	private CyclicTiming privCreateCyclicTiming(boolean isConflictTestingPurpose, ImportDBC importer, ISignalTriggering iSignalTrigger)
	{
		if (iSignalTrigger == null) return null;

		CyclicTiming ct = iSignalTrigger.getCyclicTiming();

		// In the conflict pass an existing timing is returned so that its children are reported
		// too. A null return makes the following timing steps do nothing.
		if (isConflictTestingPurpose)
		{
			if (ct != null)
			{
				importer.reportConflict(iSignalTrigger,ct);
				return ct;
			}
			return null;
		}

		if (ct != null)
		{
			// Without overwrite the existing timing is kept, and the following steps check its
			// children one by one.
			if (!importer.isOverwrite(ct))
				return ct;
			ct = null;
		}
		ct = Autosar3xFactory.eINSTANCE.createCyclicTiming();
		ct.setISignalTriggering(iSignalTrigger);
		return ct;
	}

	/**
	 * Create the ISignalToIPduMapping.
	 *
	 * @param isConflictTestingPurpose the is conflict testing purpose
	 * @param importer the ImportDBC object
	 * @param frame the DBCFrame object
	 * @param iSignal the frame ISignal object
	 */
	private void privCreateISignalToIPduMapping(boolean isConflictTestingPurpose, ImportDBC importer,DBCFrame frame,ISignal iSignal)
	{
		if (frame == null) return;

		SignalIPdu signalIPdu = frame.getTargetSignalIPdu(this);

		if (signalIPdu == null) return;

		ISignalToIPduMapping iSignalMapping = null;

		//Search if an iSignalToIPduMapping with the expected ISignalToIPduMapping short name exists in the SignalIPdu list of ISignalToIPduMapping.
		String iSignalToIPduMappingShortName = computeISignalToIPduMappingShortName();

        // The mapping is looked up by its prefixed short name within this PDU only.
        ISignalToIPduMapping existingISignalToIPduMapping = importer.findIdentifiableByShortName(signalIPdu.getSignalToPduMappings(), ISignalToIPduMapping.class, iSignalToIPduMappingShortName);

		if (isConflictTestingPurpose)
		{
			if (existingISignalToIPduMapping != null)
				importer.reportConflict(signalIPdu,existingISignalToIPduMapping);
			return;
		}


		//If an iSignalToIPduMapping with the expected shortName already exists, it is considered as the target iSignalMapping, unless, the ImportDBC is configured with the overwrite flag.
		if (existingISignalToIPduMapping != null)
		{
			// Without overwrite the existing mapping is kept untouched, including its signal, byte
			// order and start bit. With overwrite it is removed and a fresh one is built below.
			if (!importer.isOverwrite(existingISignalToIPduMapping))
			{
				iSignalMapping = existingISignalToIPduMapping;
			}
			else
			{
				//---delete existing iSignalMapping
				signalIPdu.getSignalToPduMappings().remove(existingISignalToIPduMapping);
			}
		}

		if (iSignalMapping == null)
		{
			iSignalMapping = Autosar3xFactory.eINSTANCE.createISignalToIPduMapping();
			iSignalMapping.setUuid(importer.generateUUID());
			iSignalMapping.setShortName(iSignalToIPduMappingShortName);
			iSignalMapping.setSignal(iSignal);
			iSignalMapping.setSignalIPdu(signalIPdu);
			//packing order 1=|byte0,byte1,byte2| 0=|byte2,byte1,byte0|
			if (indian)
			{
				// indian selects big-endian packing. The DBC start bit is stored unchanged as the
				// start position.
				iSignalMapping.setPackingByteOrder(ByteOrderEnum.MOST_SIGNIFICANT_BYTE_FIRST);
			}
			else
			{
				iSignalMapping.setPackingByteOrder(ByteOrderEnum.MOST_SIGNIFICANT_BYTE_LAST);
			}
			//starting bit
			iSignalMapping.setStartPosition(bitStart.intValue());
		}

		return;
	}


	/**
	 * Create the ISignalTriggering object.
	 *
	 * @param isConflictTestingPurpose the is conflict testing purpose
	 * @param importer the ImportDBC object
	 * @param channel the channel
	 *
	 * @return the i signal triggering
	 */
	private ISignalTriggering privCreateISignalTriggering(boolean isConflictTestingPurpose, ImportDBC importer,PhysicalChannel channel)
	{
		if (channel == null) return null;

		ISignalTriggering iSignalTrigger = null;

		String iSignalTriggeringShortName = computeISignalTriggeringShortName();

		//Search if an iSignalTriggering with the expected shortName exists in the physical channel list of ISignalTriggering.
        ISignalTriggering existingISignalTriggering = importer.findIdentifiableByShortName(channel.getISignalTriggerings(), ISignalTriggering.class, iSignalTriggeringShortName);

		if (isConflictTestingPurpose)
		{
			if (existingISignalTriggering != null)
			{
				importer.reportConflict(channel,existingISignalTriggering);
				// This field stays set after the conflict pass. A later privCreateISignal on this
				// object then treats it as an existing ISignal.
				iSignal = existingISignalTriggering.getSignal();
				if (iSignal != null)
				{
					importer.reportConflict(existingISignalTriggering,iSignal);
				}
				return existingISignalTriggering;
			}
			return null;
		}

		// An existing triggering is always reused, whatever the overwrite setting.
		if (existingISignalTriggering != null) iSignalTrigger = existingISignalTriggering;

		if (iSignalTrigger == null)
		{
			iSignalTrigger = Autosar3xFactory.eINSTANCE.createISignalTriggering();
			iSignalTrigger.setUuid(importer.generateUUID());
			iSignalTrigger.setShortName(iSignalTriggeringShortName);
			iSignalTrigger.setPhysicalChannel(channel);
		}

		return iSignalTrigger;
	}


	/**
	 * Create the ISignal object.
	 *
	 * @param isConflictTestingPurpose the is conflict testing purpose
	 * @param importer the ImportDBC object
	 * @param arPackage the AR package
	 * @param systemSignalName the system signal name
	 */
	private void privCreateISignal(boolean isConflictTestingPurpose, ImportDBC importer,ARPackage arPackage, String systemSignalName)
	{
		if (isConflictTestingPurpose) return;

		//Search if an ISignal with the expected ISignal short name in the Signal shortName exists in the arPackage list of ARElements.
		String iSignalShortName = null;

		// iSignal is non-null only if it was set on this object earlier, by a previous conversion
		// or by the conflict pass. Without overwrite it is kept and nothing new is made.
		if (iSignal != null)
		{
			if (!importer.isOverwrite(iSignal))
				return;
			//--delete existing iSignal
			arPackage.getElements().remove(iSignal);
			iSignal = null;
		}
		int i = 1;
		while (true)
		{
			// Picks the first free numbered name: if i_Speed_N1 exists, i_Speed_N2 is tried, and
			// so on. The new ISignal points at target, so privCreateSystemSignal must run first.
			iSignalShortName = "i_" + systemSignalName + "_N" + i;
			iSignalShortName = ImportDBC.checkShortName(iSignalShortName);
            ISignal existingISignal = importer.findIdentifiableByShortName(arPackage.getElements(), ISignal.class, iSignalShortName);
			if (existingISignal == null)
			{
				iSignal = Autosar3xFactory.eINSTANCE.createISignal();
				iSignal.setUuid(importer.generateUUID());
				iSignal.setShortName(iSignalShortName);
				iSignal.setSystemSignal(target);
				iSignal.setARPackage(arPackage);
				return;
			}
			i = i + 1;
		}
	}


	/**
	 * Create the SystemSignal object.
	 *
	 * @param isConflictTestingPurpose the is conflict testing purpose
	 * @param importer the ImportDBC object
	 * @param arPackage the AR Package object
	 * @param systemSignalName the target system signal's name
	 * @param id the DBCSignalRef object
	 */
	private void privCreateSystemSignal(boolean isConflictTestingPurpose, ImportDBC importer,ARPackage arPackage, String systemSignalName,DBCSignalRef id)
	{
		// Reset first so that the conflict pass leaves target null. DBCGroup relies on that to
		// create no group in that pass.
		target = null;

		EList<PackageableElement> elements = arPackage.getElements();
		SystemSignal existingSystemSignal = importer.findIdentifiableByShortName(elements, SystemSignal.class, systemSignalName);

		if (isConflictTestingPurpose)
		{
			if (existingSystemSignal != null)
			{
				importer.reportConflict(null,existingSystemSignal);
			}
			return;
		}


		if (existingSystemSignal != null)
		{
			// An existing SystemSignal is reused as is. Its description, length, data type and
			// init value are not updated.
			target = existingSystemSignal;
		}


		if (target == null)
		{
			target = Autosar3xFactory.eINSTANCE.createSystemSignal();
			target.setUuid(importer.generateUUID());
			target.setShortName(systemSignalName);
			target.setLongName(importer.createLongName(target.getShortName()));
			// Added to the package before typing, since setInitValue reads target's package.
			elements.add(target);

			//Define the Description of the target systemSignal.
			String description=importer.getSignalComment(id);
			target.setDesc(importer.createDescription(description));

			//Define the length of the target systemSignal.
			target.setLength(size.intValue());


			// A value table makes an enumeration type. Otherwise the type is guessed from the bit
			// size and the range.
			HashMap<Integer, String> map = importer.getSignalValue(id);
			if (map != null)
			{
				createEnumeration(importer,  arPackage,  systemSignalName,  map,id);
			}
			else
			//Define the DataType of systemSignal.
			devinerType(importer, arPackage, systemSignalName, id);
		}
	}


	/**
	 * Creates an enumeration CompuMethod with literals.
	 *
	 * @param importer the ImportDBC object
	 * @param arPackage the AR Package object
	 * @param systemSignalName the system signal name
	 * @param map the map object
	 * @param signalID the DBCSignalRef object
	 */
	private void createEnumeration(ImportDBC importer, ARPackage arPackage, String systemSignalName, HashMap<Integer, String> map,DBCSignalRef signalID)
	{
		//	Create an AUTOSAR CompuMethod using the extended API tool
		CompuMethod_ExtendedApi.Enumeration result = new CompuMethod_ExtendedApi.Enumeration();
		Set<Integer> keys = map.keySet();
		Iterator<Integer> iterator = keys.iterator();
		// Type limits span the smallest and largest table key: keys 0, 1 and 3 give the closed
		// range 0 to 3.
		int kmin = Integer.MAX_VALUE;
		int kmax = Integer.MIN_VALUE;
		while (iterator.hasNext())
		{
			Integer k = iterator.next();
			result.addLiteral(map.get(k), k );
			kmin = (kmin < k) ? kmin : k;
			kmax = (kmax > k) ? kmax : k;
		}
		//Determine the shortName of the CompuMethod
		String compuMethodName = ImportDBC.checkShortName(PreferencePage.getCompuMethodPrefix() + systemSignalName);

		//Creation
		CompuMethod method = CompuMethod_ExtendedApi.createOrUpdateCompuMethod(result, null);
		method.setShortName(compuMethodName);
		method.setARPackage(arPackage);

		//Creation int
		IntegerType t = Autosar3xFactory.eINSTANCE.createIntegerType();
		// A new type named t_ plus the signal name is created each time, with no lookup for an
		// existing one.
		t.setShortName("t_" + systemSignalName);
        t.setARPackage(arPackage);
		target.setDataType(t);
		SwDataDefProps swProp = Autosar3xFactory.eINSTANCE.createSwDataDefProps();
		swProp.setCompuMethod(method);
		t.setSwDataDefProps(swProp);
		ARLimit upper = Autosar3xFactory.eINSTANCE.createARLimit();
		upper.setIntervalType(IntervalTypeEnum.CLOSED);
		upper.setValue(""+kmax);
		t.setUpperLimit(upper);
		ARLimit lower = Autosar3xFactory.eINSTANCE.createARLimit();
		lower.setIntervalType(IntervalTypeEnum.CLOSED);
		lower.setValue(""+kmin) ;
		t.setLowerLimit(lower);
		setInitValue(importer,systemSignalName,signalID,t);
	}

	/**
	 * Guess the data type of the signal (boolean, int or float) from its size and its
	 * raw range, then assign it to the target SystemSignal with its init value.
	 *
	 * @param importer the ImportDBC object
	 * @param pack the AR Package object
	 * @param systemSignalName the system signal name
	 * @param signalRef the DBCSignalRef object
	 */
	private void devinerType(ImportDBC importer, ARPackage pack, String systemSignalName, DBCSignalRef signalRef)
	{
		String typePrefix = PreferencePage.getTypePrefix();
		int sz = size.intValue();
		Double delta = new Double(0.000000001);
		// Raw bound = (physical - offset) / resolution, and a zero resolution skips the division.
		// Example: min -40, max 85, offset -40 and resolution 0.5 give raw 0 and 250.
		Double minValue = min - offset;
		Double maxValue = max - offset;
		//Convert physical value to raw value
		if (resolution != 0.0)
		{
			minValue = minValue / resolution;
			maxValue = maxValue / resolution;
		}
		// Raw bounds count as integers when each is within 1e-9 of a whole number. Resolution 0.3
		// with max 100 gives 333.33, and so a real type.
		Double minValueAbs = Math.abs(minValue);
		Double minValueRoundAbs = Math.abs((double)Math.round(minValue));

		Double maxValueAbs = Math.abs(maxValue);
		Double maxValueRoundAbs = Math.abs((double)Math.round(maxValue));

		// One bit always gives a boolean, whatever the range.
		if (sz == 1)
		{
			//------boolean
			String typeName;
			if (importer.getTypePolicy())
			{
				typeName = typePrefix + systemSignalName;
			}
			else
			{
				typeName = "boolean";
			}
			PrimitiveType t = getOrCreateAutosarType(pack, "boolean", typeName, true, minValue, maxValue);
			target.setDataType(t);
			setInitValue(importer, systemSignalName, signalRef, (BooleanType)t);
		}
		else if ((Math.abs(minValueAbs - minValueRoundAbs) < delta) && (Math.abs(maxValueAbs - maxValueRoundAbs) < delta))
		{
			//------integer raw values
			PrimitiveType t;
			// A raw range of 0 to 0 gets a generic type whose limits follow the bit size, shared
			// by name, such as uint8 or sint16. Any other range gets a per-signal type with the
			// raw limits and a LINEAR CompuMethod.
			if (minValue == 0.0 && maxValue == 0.0)
			{
				String typeName;
				if (importer.getTypePolicy())
				{
					typeName = typePrefix + systemSignalName;
				}
				else
				{
					typeName = (isSigned ? "s" : "u") + "int" + sz;
				}
				t = getOrCreateAutosarType(pack, "int", typeName, true, minValue, maxValue);
			}
			else
			{
				t = getOrCreateAutosarType(pack, "int", typePrefix + systemSignalName, false, minValue, maxValue);
				Unit unit = getOrCreateUnit(pack);
				SwDataDefProps pp = getOrCreateCompuMethod(pack, PreferencePage.getCompuMethodPrefix() + systemSignalName, offset, resolution, min, max, unit);
				t.setSwDataDefProps(pp);
			}
			target.setDataType(t);
			setInitValue(importer, systemSignalName, signalRef, (IntegerType)t);
		}
		else
		{
			//------real float numeric
			PrimitiveType t;
			// Same rule for reals: 0 to 0 gives a generic type such as float32 with unbounded
			// limits. Any other range gets a per-signal type with the raw bounds as closed limits
			// and no CompuMethod.
			if (minValue == 0.0 && maxValue == 0.0)
			{
				String typeName;
				if (importer.getTypePolicy())
				{
					typeName = typePrefix + systemSignalName;
				}
				else
				{
					typeName = "float" + sz;
				}
				t = getOrCreateAutosarType(pack, "float", typeName, true, minValue, maxValue);
			}
			else
			{
				t = getOrCreateAutosarType(pack, "float", typePrefix + systemSignalName, false, minValue, maxValue);
			}
			target.setDataType(t);
			setInitValue(importer, systemSignalName, signalRef, (RealType)t);
		}
	}

	/**
	 * Find or create the Unit, if it does not already exists.
	 *
	 * @param pack the ARPackage object
	 *
	 * @return the Unit object
	 */
	private Unit getOrCreateUnit(ARPackage pack)
	{
		// An empty unit text yields no Unit, and the CompuMethod then gets none. unitST must not
		// be null.
		if(unitST.equals("")) {
			// return unknwon unit
			return null;
		}
		//find the unit in the package
		for(PackageableElement elt:pack.getElements()) {
			if(elt instanceof Unit) {
				if(unitST.equals(elt.getShortName()))
					return (Unit)elt;
			}
		}
		// unit not found then create it and add it in the given package
		Unit unit=Autosar3xFactory.eINSTANCE.createUnit();
		unit.setARPackage(pack);
		unit.setShortName(unitST);
		return unit;
	}


	/**
	 * Creates the compu method.
	 *
	 * @param pack the ARPackage object
	 * @param cmName the target Compu Method name
	 * @param offset: offset signal
	 * @param resolution : resolution of the signal
	 * @param min : lower value of the signal
	 * @param max : upper value of the signal
	 * @param unit the Unit
	 *
	 * @return the compu method
	 */
	private SwDataDefProps getOrCreateCompuMethod(ARPackage pack,String cmName,Double offset,Double resolution,Double min,Double max, Unit unit)
	{

		// A CompuMethod with this name is reused without updating its coefficients or limits. Only
		// a new SwDataDefProps wrapping it is returned.
		for(PackageableElement elt:pack.getElements())
		{
			if(elt instanceof CompuMethod)
			{
				if(cmName.equals(elt.getShortName())) {
					SwDataDefProps props= Autosar3xFactory.eINSTANCE.createSwDataDefProps();
					props.setCompuMethod((CompuMethod)elt);
					return props;
				}

			}
		}
		// compu method not found then create it and add it in the given package
		SwDataDefProps props= Autosar3xFactory.eINSTANCE.createSwDataDefProps();

		CompuMethod compuMethod = Autosar3xFactory.eINSTANCE.createCompuMethod();
		compuMethod.setARPackage(pack);
		compuMethod.setCategory("LINEAR");
		compuMethod.setShortName(cmName);
		props.setCompuMethod(compuMethod);

		//------COMPU_STATEMENTS
		Compu compu = Autosar3xFactory.eINSTANCE.createCompu();
		compuMethod.setCompuInternalToPhys(compu);
		CompuScales compuContent = Autosar3xFactory.eINSTANCE.createCompuScales();
		CompuScale compuScale = Autosar3xFactory.eINSTANCE.createCompuScale();
		compuScale.setShortLabel("scale");

		Limit loLim = Autosar3xFactory.eINSTANCE.createLimit();
		// Scale limits are the physical min and max, not the raw ones.
		loLim.setText(min+"");
		loLim.setIntervalType(IntervalTypeEnum.CLOSED);
		compuScale.setLowerLimit(loLim);
		Limit upLim = Autosar3xFactory.eINSTANCE.createLimit();
		upLim.setText(max+"");
		upLim.setIntervalType(IntervalTypeEnum.CLOSED);
		compuScale.setUpperLimit(upLim);
		compuScale.setCompuScales(compuContent);
		compu.setCompuContentType(compuContent   );

		//-----Transfert Function
		CompuScaleRationalFormula formula = Autosar3xFactory.eINSTANCE.createCompuScaleRationalFormula();
		CompuRationalCoeffs coeffs = Autosar3xFactory.eINSTANCE.createCompuRationalCoeffs();
		CompuNominatorDenominator num = Autosar3xFactory.eINSTANCE.createCompuNominatorDenominator();
		CompuNominatorDenominator den = Autosar3xFactory.eINSTANCE.createCompuNominatorDenominator();
		// The numerator holds offset then resolution over a denominator of 1, giving phys = offset
		// + resolution * raw. Offset -40, resolution 0.5 and raw 10 give -35.
		num.getVs().add(offset+"");
		num.getVs().add((resolution+" "));
		den.getVs().add("1");
		coeffs.setCompuNumerator(num);
		coeffs.setCompuDenominator(den);
		formula.setCompuRationalCoeffs(coeffs);
		formula.setCompuScale(compuScale);

		if(unit != null)
		{
			compuMethod.setUnit(unit);
		}
		return props;
	}

	/**
	 * Find or create the AUTOSAR PrimitiveType, if it does not already exists.
	 *
	 * @param pack the package
	 * @param primitifTypeName the primitif type name
	 * @param typeName the type name
	 * @param generic if its a generic type
	 * @param minValue the min value
	 * @param maxValue the max value
	 *
	 * @return the new created or found PrimitiveType
	 */
	private PrimitiveType getOrCreateAutosarType(ARPackage pack,String primitifTypeName,String typeName,boolean generic,Double minValue,Double maxValue)
	{
		 EList<PackageableElement> elements = pack.getElements();
		for(PackageableElement elt: elements)
		{
			// Any element with this short name is returned, whatever its kind. It must be a
			// PrimitiveType or the cast fails.
			if(elt.getShortName().equals(typeName))
			{
				return (PrimitiveType)elt;
			}
		}
		// type does not already exist then create it and add it to this ARPackage

		if(primitifTypeName.equals("boolean"))
		{
			BooleanType t=Autosar3xFactory.eINSTANCE.createBooleanType();
			t.setShortName(typeName);
			elements.add(t);
			return t;
		}
		else if(primitifTypeName.equals("int"))
		{
			IntegerType t= Autosar3xFactory.eINSTANCE.createIntegerType();
			String upperST="";
			String lowerST="";
			if(generic)
			{
				if(isSigned)
				{
					// The signed generic range is -2^(size-1) to 2^(size-1)-1, so size 8 gives
					// -128 to 127. For size 64, 1L<<63 is Long.MIN_VALUE, whose text already
					// carries the minus sign, and nn-1 wraps to Long.MAX_VALUE. The limits are
					// then -9223372036854775808 to 9223372036854775807.
					int n=size.intValue()-1;
					long nn = 1L<<(n);
					upperST=""+((nn) -1);
					lowerST=(n == 63? "" : "-") + nn;
				}
				else
				{
					// BigInteger avoids long overflow here: size 64 gives 18446744073709551615.
					upperST= ""+  BigInteger.ONE.shiftLeft(size.intValue()).subtract(BigInteger.ONE);
					lowerST= "0";
				}
			}
			else
			{
				// Per-signal limits are the raw bounds rounded to whole numbers.
				lowerST = Math.round(minValue)+"";
				upperST = Math.round(maxValue)+"";
			}

			ARLimit upper=Autosar3xFactory.eINSTANCE.createARLimit();
			upper.setIntervalType(IntervalTypeEnum.CLOSED);
			upper.setValue(upperST);
			t.setUpperLimit(upper);

			ARLimit lower=Autosar3xFactory.eINSTANCE.createARLimit();
			lower.setIntervalType(IntervalTypeEnum.CLOSED);
			lower.setValue(lowerST);
			t.setLowerLimit(lower);

			t.setShortName(typeName);
			elements.add(t);
			return t;

		}
		else if(primitifTypeName.equals("float"))
		{
			RealType t= Autosar3xFactory.eINSTANCE.createRealType();
			ARLimit upper=Autosar3xFactory.eINSTANCE.createARLimit();
			ARLimit lower=Autosar3xFactory.eINSTANCE.createARLimit();
			t.setUpperLimit(upper);
			t.setLowerLimit(lower);
			if(generic) {
				// Generic real types are left unbounded, with no limit value.
				upper.setIntervalType(IntervalTypeEnum.INFINITE);
				lower.setIntervalType(IntervalTypeEnum.INFINITE);
			}
			else {
				String lowerST= minValue.toString();
				String upperST=maxValue.toString();
				upper.setIntervalType(IntervalTypeEnum.CLOSED);
				upper.setValue(upperST);

				lower.setIntervalType(IntervalTypeEnum.CLOSED);
				lower.setValue(lowerST);

			}
			t.setShortName(typeName);
			elements.add(t);
			return t;
		}
		// An unknown primitive kind name gives null.
		return null;
	}

	/**
	 * Usefull to set by default an InitValue from GenSigStartValue
	 *
	 * @param importer the ImportDBC object
	 * @param systemSignalName the systemSignal name
	 * @param id the DBCSignalRef object
	 * @param type the PrimitiveType object
	 */
	private void setInitValue(ImportDBC importer,String systemSignalName,DBCSignalRef id,PrimitiveType type)
	{
		// GenSigStartValue is taken as raw text, without scaling.
		String init = importer.getSignalProperty("GenSigStartValue", id);

		EList<PackageableElement> elements = target.getARPackage().getElements();

		ConstantSpecification cst = null;
		ValueSpecification lit = null;
		String literalName = ImportDBC.checkShortName(PreferencePage.getInitValuePrefix()+ systemSignalName );
		String constantSpecificationName = ImportDBC.checkShortName(PreferencePage.getConstantSpecificationPrefix()+ systemSignalName);
		// An existing constant is reused only when its literal has the init-value short name and
		// the very same type. That literal is then kept as it is, and GenSigStartValue is not
		// applied again.
		for (PackageableElement e : elements)
		{
			if (ConstantSpecification.class.isInstance(e))
			{
				if (((ConstantSpecification)e).getValue() != null)
					if ( literalName.equals(((ConstantSpecification)e).getValue().getShortName()) )
					{
						if (((ConstantSpecification)e).getValue().getType().equals(type))
						{
							cst = (ConstantSpecification)e;
							if (IntegerType.class.isInstance(type))
							{
								lit = (IntegerLiteral)((ConstantSpecification)e).getValue();
							}
							else if (RealType.class.isInstance(type))
							{
								lit = (RealLiteral)((ConstantSpecification)e).getValue();
							}
							else if (BooleanType.class.isInstance(type))
							{
								lit = (BooleanLiteral)((ConstantSpecification)e).getValue();
							}
							else return;
							break;
						}
					}
			}
		}
		if (cst == null)
		{
			cst =Autosar3xFactory.eINSTANCE.createConstantSpecification();
			// The constant takes the constant prefix while its literal takes the init-value
			// prefix. The lookup above matches on the literal's name.
			cst.setShortName(constantSpecificationName);
			elements.add(cst);
		}
		if (lit == null)
		{
			if (IntegerType.class.isInstance(type))
			{
				lit = Autosar3xFactory.eINSTANCE.createIntegerLiteral();
			}
			else if (RealType.class.isInstance(type))
			{
				lit = Autosar3xFactory.eINSTANCE.createRealLiteral();
			}
			else if (BooleanType.class.isInstance(type))
			{
				lit = Autosar3xFactory.eINSTANCE.createBooleanLiteral();
			}
			lit.setType(type);
			lit.setShortName(literalName);
			// Integer text must parse as a BigInteger and real text as a double, or
			// NumberFormatException is thrown. A boolean is true only for "1".
			if (init != null)
			{
				if (IntegerType.class.isInstance(type))
				{
					((IntegerLiteral)lit).setValue(new BigInteger(init));
					cst.setValue((IntegerLiteral)lit);
				}
				else if (RealType.class.isInstance(type))
				{
					((RealLiteral)lit).setValue(Double.parseDouble(init));
					cst.setValue((RealLiteral)lit);
				}
				else if (BooleanType.class.isInstance(type))
				{
					((BooleanLiteral)lit).setValue(init.equals("1"));
					cst.setValue((BooleanLiteral)lit);
				}
			}
			else
			{
				//--- default value is zero / false

				if (IntegerType.class.isInstance(type))
				{
					((IntegerLiteral)lit).setValue(BigInteger.ZERO);
					cst.setValue((IntegerLiteral)lit);
				}
				else if (RealType.class.isInstance(type))
				{
					((RealLiteral)lit).setValue(0.0);
					cst.setValue((RealLiteral)lit);
				}
				else if (BooleanType.class.isInstance(type))
				{
					((BooleanLiteral)lit).setValue(false);
					cst.setValue((BooleanLiteral)lit);
				}
			}

		}
		target.setInitValue(lit);
	}

	/**
	 * For Multiplex
	 * @param signalIPdu: the MultiplexedIPdu
	 */
	public void computeMultiplexage(MultiplexedIPdu signalIPdu) {
		// The selector field takes this signal's byte order, bit length and start bit, with the
		// same byte-order mapping as the signal mapping.
		signalIPdu.setSelectorFieldByteOrder(indian?ByteOrderEnum.MOST_SIGNIFICANT_BYTE_FIRST:ByteOrderEnum.MOST_SIGNIFICANT_BYTE_LAST);
		signalIPdu.setSelectorFieldLength(size.intValue());
		signalIPdu.setSelectorFieldStartPosition(bitStart.intValue());
	}
}
