package oblaVex;

import autosar3x.genericstructure.infrastructure.ARObject;
import autosar3x.genericstructure.infrastructure.autosar.ARPackage;
import autosar3x.genericstructure.infrastructure.identifiable.Identifiable;

import com.geensys.ab.common30.print.PrintService;
import com.geensys.ab.common30.utils.IdentifiableUtil30;
import com.geensys.eclipse.dialogs.CheckBoxField;
import com.geensys.eclipse.dialogs.ChoiceField;
import com.geensys.eclipse.dialogs.CustomDialog;
import com.geensys.eclipse.dialogs.HLine;
import com.geensys.eclipse.dialogs.IField;
import com.geensys.eclipse.dialogs.ListField;
import com.geensys.eclipse.dialogs.StaticText;
import com.geensys.eclipse.dialogs.TextField;
import com.geensys.eclipse.dialogs.TreeField;
import com.geensys.eclipse.dialogs.validators.IValueValidator;
import com.geensys.eclipse.dialogs.wizards.CustomPage;
import com.geensys.eclipse.dialogs.wizards.CustomWizard;
import com.geensys.eclipse.dialogs.wizards.CustomWizardDialog;
import com.geensys.swt.actions.Action;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.artop.ecl.emf.explorer.BasicExplorerLabelProvider;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Collects the DBC import options, parses the chosen file as soon as the path changes, and passes
 * itself to the importer so it can read the user's choices.
 */
public class ImportDBCWizard {
	/**
	 * This class is used to present for conflict tree which will be used in conflict solution wizard
	 */
	static class ConflictNode {
		private final List<ConflictNode> children = new ArrayList<ConflictNode>();
		private ConflictNode parent;
		private ARObject source;

		public ConflictNode(ARObject obj) {
			source = obj;
		}

		public ARObject getSource() {
			return source;
		}

		public ConflictNode getParent() {
			return parent;
		}

		public List<ConflictNode> getChildren() {
			return children;
		}

		public void addChild(ConflictNode child) {
			if (child != null){
				child.parent = this;
				children.add(child);
			}
		}

		public void removeChild(ConflictNode child) {
			if (child != null){
				child.parent = null;
				children.remove(child);
			}
		}

		public void setSource(ARObject arObject) {
			source = arObject;
		}
	}
	/**
	 * Static, so it is shared by every wizard opened in this session; it is set only when the file
	 * dialog returns a path, not when a path is typed.
	 */
	static String oldPath = null; //used to remember last selected DBC file path
	private ARPackage arPackage = null;
	private ImportDBC importer = null; //store parsed contents from DBC file
	/**
	 * True only while the last parse succeeded; detectConflict also resets it to false, which
	 * disables the options that depend on the file.
	 */
	private Boolean validDBCFile = false; //this attribute is to check whether selected DBC file is valid or not

	private CheckBoxField cfType = null;

	private TextField tfBaudrate = null;

	private TextField tfFileName = null;

	//For StartingTime
	private ChoiceField<String> fStartingTime = null;
	/**
	 * Keyed by StartingTime full path; true means the StartingTime is set to the RepeatingTime
	 * value. It stays null until a valid file is parsed.
	 */
	private Map<String, Boolean> startingTimeMap = null;
	private List<String> lstStartingTime = null; //list of possible values for StartingTime
	private PropertyChangeListener fStartingTimeListener = null;

	//For Conflict Solution
	private ChoiceField<String> fConflictSolution = null;
	/**
	 * Keyed by an existing object; true means keep it, false means overwrite it.
	 */
	private Map<ARObject, Boolean> conflictSolutionMap = null;
	private List<String> lstConflictSolution;
	private PropertyChangeListener fConflictSolutionListener;
	private TreeField<ConflictNode> trfConflictSolution = null;

	/**
	 * Constructor
	 * @param ar - selected arpackage where you want to add imported elements in
	 */
	public ImportDBCWizard(ARPackage ar) {
		arPackage = ar;
		//init for StartingTime
		lstStartingTime = new ArrayList<String>();
		// The order matters: index 0 means true for all, index 1 false for all, and index 2 opens
		// the case-by-case dialog.
		lstStartingTime.add("Use RepeatingTime value under the same CyclicTiming object");
		lstStartingTime.add("Do not create StartingTime element");
		lstStartingTime.add("<Case by case>");
		fStartingTimeListener = createStartingTimeListener();

		//init for Conflict Solution
		lstConflictSolution = new ArrayList<String>();
		lstConflictSolution.add("Keep the existing object");
		lstConflictSolution.add("Overwrite the existing object");
		lstConflictSolution.add("<Case by case>");
		fConflictSolutionListener = createConflictSolutionListener();
	}

	/**
	 * To start up the wizard
	 */
	public int start(){
		//Info
		String title = "DBCImport Wizard";

		//basic configuration
		validDBCFile = isValidDBCFile(oldPath);
		tfFileName = new TextField("File path", (oldPath==null)? "C:\\":oldPath);
		tfFileName.addAction(createBrowseAction());
		tfFileName.setValidator(getDBCFileValidator());
		PropertyChangeListener tfFileNameListener = new PropertyChangeListener() {
			
			@Override
			public void propertyChange(PropertyChangeEvent event) {
				String filePath = (String) event.getNewValue();
				refreshWizard(filePath);
			}
		};
		tfFileName.addPropertyChangeListener(tfFileNameListener );
		cfType = new CheckBoxField("1 Type per Signal", false);
		tfBaudrate = new TextField("Baud rate (bps)");
		tfBaudrate.setValidator(createBaudrateValidator());
		tfBaudrate.setEnabled(validDBCFile);
		tfBaudrate.setTooltip("Baud rate in bits per second");
		refreshBaudrateField();

		//optional configuration for StartingTime
		fStartingTime =
			new ChoiceField<String>("StartingTime", lstStartingTime.get(0), lstStartingTime);
		fStartingTime.addAction(createStartingTimeDetailAction());
		fStartingTime.addPropertyChangeListener(fStartingTimeListener);
		StaticText stStartingTimeInfo =
			new StaticText("This will be applied in case of missing the specific parameter for StartingTime.");
		// The map has to be computed before setEnabled, because isEnable reads it.
		computeStartingTimeDetailMap();
		fStartingTime.setEnabled(isEnable(startingTimeMap));
		fStartingTime.setTooltip("Specification of the time that is needed before the pdu can be sent the first time.");

		//optional configuration for conflict case
		fConflictSolution =
			new ChoiceField<String>("Conflict Solution", lstConflictSolution.get(0), lstConflictSolution);
		fConflictSolution.addAction(createConflictSolutionDetailAction());
		fConflictSolution.addPropertyChangeListener(fConflictSolutionListener);
		StaticText stConflictSolutionInfo =
			new StaticText("This trategy is applied in case of new object (which will be imported) already existed under selected ARPackage.");
		computeConflictSolutionMap();
		fConflictSolution.setEnabled(isEnable(conflictSolutionMap));

		//wizard configuration
		CustomPage page1 = new CustomPage(title, "DBCImport Configuration","",
		new IField[] {
				tfFileName,
				new HLine(),
				tfBaudrate,
				new HLine(),
				cfType,
				new HLine(),
				fStartingTime,
				stStartingTimeInfo,
				new HLine(),
				fConflictSolution,
				stConflictSolutionInfo
		});
		CustomWizard wizard = new CustomWizard(title, new CustomPage[] { page1 }) {
			// Nothing is imported in the dialog itself; the import runs after it closes with OK,
			// and any exception is shown in a message box.
			protected boolean doPerformFinish() {
				return true;
			}
		};
		int i = (new CustomWizardDialog(PlatformUI.getWorkbench().getDisplay().getActiveShell(), wizard)).open();
		if(i == Dialog.OK){
			try{
				this.startImporting();
				MessageDialog.openInformation(PlatformUI.getWorkbench().getDisplay().getActiveShell(), "DBCImport", "Importing was successful.");
			}catch(Exception ex){
				MessageDialog.openInformation(PlatformUI.getWorkbench().getDisplay().getActiveShell(), "DBCImport", "Importing was failed due to:\n" + ex.toString());
				ex.printStackTrace();
			}
		}
		return i;
	}

	/**
	 * get selected solution to create startingTime value of each signal
	 * @param objectPath - object path of requiring signal
	 * @return true if we need to create specific value for startingTime parameter, else false.
	 */
	public boolean getStartingTimeSolutionValue(String objectPath){
		// The path must be a key: an absent key unboxes null and throws NullPointerException.
		return startingTimeMap.get(objectPath);
	}

	/**
	 * get selected solution for an existing object conflicting with the import
	 * @param obj - existing object
	 * @return true if the existing object is kept, else false
	 */
	public boolean getConflictSolutionValue(ARObject obj){
		// An object without an entry is treated as overwritten.
		if(!conflictSolutionMap.containsKey(obj))
			return false;
		return conflictSolutionMap.get(obj);
	}

	//*******************************************Private methods for Basic configuration********************************************

	/**
	 * To start importing
	 */
	private void startImporting() throws Exception{
		String dbcFilePath = tfFileName.getValue();
		// Example: "C:\dbc\bus.v2.dbc" gives "bus.v2". A dot only in a directory name, as in
		// "C:\a.b\bus", gives "bus". Only the platform separator counts.
		int separatorIndex = dbcFilePath.lastIndexOf(File.separatorChar);
		int dotIndex = dbcFilePath.lastIndexOf('.');
		if(dotIndex <= separatorIndex) dotIndex = dbcFilePath.length(); //no extension
		String filename = dbcFilePath.substring(separatorIndex + 1, dotIndex);

		importer.setDbcFile(dbcFilePath, filename);
		// false runs the real import, unlike the dry run in detectConflict.
		importer.toAutosar(false, arPackage, this);
	}

	/**
	 * Create listener for StartingTime chosen value
	 */
	private PropertyChangeListener createStartingTimeListener(){
		return new PropertyChangeListener() {
			
			@Override
			public void propertyChange(PropertyChangeEvent event) {
				// Events for any other property, or any other choice, rebuild the map from the
				// choice made for all.
				if(event.getPropertyName().equals("value") &&
						((String)event.getNewValue()).equals(lstStartingTime.get(2))){
					openStartingTimeDetailDialog();
				}				
				else computeStartingTimeDetailMap();
			}
		};
	}

	/**
	 * Create Action for StartingTime - "Detail..."
	 */
	private Action createStartingTimeDetailAction(){
		Action detailStartingTimeAction = new Action.Stub("Detail..."){
			public void run() {
				openStartingTimeDetailDialog();
			}

			public int getVisibility() {
				return isEnable(startingTimeMap)?1:3;
			}

			public String getToolTip() {
				return "Decide case by case";
			}
		};
		return detailStartingTimeAction;
	}

	/**
	 * Create Action - Browse: to select DBC file
	 */
	private Action createBrowseAction(){
		Action browse = new Action.Stub("Browse..."){
			public void run() {
				String old_filePath =  tfFileName.getValue();
				try{
					// On cancel the previous path is restored and revalidated; refreshWizard runs
					// in both cases, so the file is parsed again.
					tfFileName.setValue(openDBCFileDialog(tfFileName.getValue()));
				}
				catch(OperationCanceledException e){
					tfFileName.setValue(old_filePath);
					tfFileName.computeValidation();
				}
				refreshWizard(tfFileName.getValue());
			}

			public String getToolTip() {
				return "Select DBC file to import";
			}
		};
		return browse;
	}

	/**
	 * Refresh the baud rate field from the parsed DBC file, or use the default value
	 */
	private void refreshBaudrateField(){
		// 500000 bps is used when there is no valid file or the file gives no speed.
		Integer baudrate = 500000;
		if(validDBCFile && importer!=null){
			tfBaudrate.setEnabled(validDBCFile);
			String baudrateValue = importer.getProperty("LinSpeedDefinition");
			if(baudrateValue != null){
				// The file value is scaled by 1000 and truncated, e.g. "19.2" gives 19200. The
				// field is then disabled, so the file value cannot be overridden.
				baudrate = (int) (Double.parseDouble(baudrateValue)*1000);
				tfBaudrate.setEnabled(false);
			}
			tfBaudrate.setValue(baudrate.toString());
		}
		else{
			tfBaudrate.setValue(baudrate.toString());
		}
	}

	/**
	 * Create Validator for DBC file - used to check validity of input file
	 */
	private IValueValidator<String> getDBCFileValidator(){
		return new IValueValidator<String>() {

			public boolean isValid(String value) {
				// validDBCFile comes from the last parse in refreshWizard; this validator does not
				// parse the file.
				if(new File(value).exists() && validDBCFile){
					return true;
				}
				return false;
			}

			public String getMessage() {
				return "Invalid file path or invalid dbc file.";
			}

			public int getMessageType() {
				return IMessageProvider.ERROR;
			}
		};
	}

	/**
	 * Create Validator for Baudrate - used to check validity of input bps
	 * @return validator accepting non-negative integers
	 */
	private IValueValidator<String> createBaudrateValidator(){
		return new IValueValidator<String>() {

			public boolean isValid(String value) {
				try{
					// Accepts 0 and above; empty, non-numeric or out-of-int-range text fails.
					if(Integer.parseInt(value) < 0) return false;
				} catch(NumberFormatException e){
					return false;
				}
				return true;
			}

			public String getMessage() {
				return "Invalid baud rate";
			}

			public int getMessageType() {
				return IMessageProvider.ERROR;
			}
		};
	}

	/**
	 * Open dialog to allow selecting DBC file
	 * @return: String - path of input DBC file. Throws OperationCanceledException if none was selected
	 */
	private static String openDBCFileDialog(String initPath){
		Shell shell = new Shell();
		FileDialog dialog = new FileDialog(shell, SWT.OPEN);
		dialog.setText("Select DBC file...");
		dialog.setFilterPath(initPath);
		String[] filterExt = { "*.dbc" };
		dialog.setFilterExtensions(filterExt);
		String dialogResult = dialog.open();
		shell.dispose();
		if(dialogResult == null)
			throw new OperationCanceledException("No DBC file were selected");
		// Remembered only when a file was actually picked.
		oldPath = dialogResult;
		return dialogResult;
	}

	/**
	 * Check whether selected DBC file is conform with grammar of DBC or not
	 * @param dbcFilePath - path of chosen DBC file
	 * @return true if valid, otherwise false.
	 */
	private boolean isValidDBCFile(String dbcFilePath) {
		if(dbcFilePath == null){
			return false;
		}

		Lexer scanner = null;
		try (FileReader reader = new FileReader(dbcFilePath)) {
			scanner = new Lexer(reader);
			Parser p = new Parser(scanner);
			// importer is replaced only on a successful parse; after a failure the old one stays
			// but validDBCFile keeps it from being used.
			importer = (ImportDBC) p.parse().value;
			return true;

		} catch (Exception ex) {
			System.out.println("[DBCImport wizard]: An I/O error occured while parsing.\n - File path: "
			+ dbcFilePath + "\n - Error: " + ex.toString());
		}
		return false;
	}

	//*******************************************Private methods for StartingTime configuration********************************************
	/**
	 * Open a dialog to configure StartingTime element for each signal
	 */
	private void openStartingTimeDetailDialog(){
		// Recomputed first so the list shows the entries of the current file.
		computeStartingTimeDetailMap();
		List<String> items = new ArrayList<String>(startingTimeMap.keySet());
		final ListField<String> lfDetail = new ListField<String>("StartingTime", items);
		lfDetail.setCheckable(true);
		lfDetail.setNumLines(10);

		//select selected elements
		for(String item : items){
			if(startingTimeMap.get(item)) lfDetail.setCheckedElement(item);
		}

		//Actions
		Action selectAll = new Action.Stub("Select All"){
			public void run() {
				lfDetail.setCheckedElements(items);
			}

			public int getVisibility() {
				return validDBCFile? 1:3;
			}
		};
		Action deselectAll = new Action.Stub("Deselect All"){
			public void run() {
				lfDetail.setCheckedElements(new ArrayList<String>());
			}

			public int getVisibility() {
				return validDBCFile? 1:3;
			}
		};
		lfDetail.addAction(selectAll);
		lfDetail.addAction(deselectAll);

		Display display = PlatformUI.getWorkbench().getDisplay();
		final Shell shell = new Shell(display, SWT.CLOSE | SWT.TITLE | SWT.MIN | SWT.MAX | SWT.RESIZE);
		CustomDialog customDialog =
			new CustomDialog(shell, "DBCImport", "StartingTime values detail",
					"Please select StartingTime element which will be set to the same value of RepeatingTime element under the same CyclicTiming object.",
					new IField[] {lfDetail});
		int i = customDialog.open();
		shell.dispose();
		if(i == Dialog.OK){
			// Cancel leaves the map unchanged; OK rebuilds it from the checked items.
			startingTimeMap.clear();
			for(String item : items){
				if(lfDetail.getCheckedElements().contains(item)){
					startingTimeMap.put(item, true); //select
				}
				else{
					startingTimeMap.put(item, false);
				}
			}

			//set value for fStartingTime field
			if(lfDetail.getCheckedElements().size() == items.size()){
				fStartingTime.setValue(lstStartingTime.get(0));
			}
			else if(lfDetail.getCheckedElements().size() == 0){
				fStartingTime.setValue(lstStartingTime.get(1));
			}
			else{
				// The listener is detached so that showing "<Case by case>" does not reopen this
				// dialog.
				fStartingTime.removePropertyChangeListener(fStartingTimeListener);
				fStartingTime.setValue(lstStartingTime.get(2));
				fStartingTime.addPropertyChangeListener(fStartingTimeListener);
			}
		}
	}

	/**
	 * compute values of StartingTime elements which we are needed to set specific values for StartingTime parameter
	 */
	private void computeStartingTimeDetailMap(){
		if(importer != null && validDBCFile){
			String valueForAll = fStartingTime.getValue();
			if(valueForAll.equals(lstStartingTime.get(0))){
				setValuesToStartingTimeMap(true);
			}
			else if(valueForAll.equals(lstStartingTime.get(1))){
				setValuesToStartingTimeMap(false);
			}
			else if(startingTimeMap == null){
				setValuesToStartingTimeMap(true); //Default value for starting time table
			}
		}
	}

	/**
	 * set specific value for all possible StartingTime elements
	 * @param valueForAll - can be True or False
	 */
	private void setValuesToStartingTimeMap(Boolean valueForAll){
		startingTimeMap = new HashMap<String, Boolean>();
		// Signals get an entry when isRequiredToCreateRepeatingTime is non-null; frames get one
		// when needToCreateRepeatingTime is true.
		for(DBCFrame frame : importer.getDBCFrames()){
			for(DBCSignal signal : frame.getDBCSignals()){
				String isNeed = signal.isRequiredToCreateRepeatingTime(importer, frame);
				if(isNeed!=null){
					startingTimeMap.put(signal.computeStartingTimeFullPath(), valueForAll);
				}
			}

			if(frame.needToCreateRepeatingTime(importer)){
				startingTimeMap.put(frame.computeStartingTimeFullPath(), valueForAll);
			}
		}
	}

	//*******************************************Private methods for Conflict Solution configuration********************************************
	/**
	 * Create listener for Conflict Solution chosen value
	 */
	private PropertyChangeListener createConflictSolutionListener(){
		return new PropertyChangeListener() {

			@Override
			public void propertyChange(PropertyChangeEvent event) {
				if(event.getPropertyName().equals("value") &&
						((String)event.getNewValue()).equals(lstConflictSolution.get(2))){
					openConflictSolutionDetailDialog();
				}
				else computeConflictSolutionMap();
			}
		};
	}

	/**
	 * Open a dialog to decide case by case which existing objects are kept
	 */
	private void openConflictSolutionDetailDialog(){
		computeConflictSolutionMap();
		trfConflictSolution = new TreeField<ConflictNode>("Existing objects", importer.getConflictParentNodes()){
			
			public String getText(ConflictNode element) {
				if (element.getSource() instanceof Identifiable) {
					return IdentifiableUtil30.getNameAndPath((Identifiable)element.getSource());
				}
				return PrintService.instance.print(element.getSource());
			}

			public Image getImage(ConflictNode element) {
				BasicExplorerLabelProvider lp = new BasicExplorerLabelProvider();
				return lp.getImage(element.getSource());
			}

			public List<ConflictNode> getChildren(ConflictNode element) {
				return element.getChildren();
			}

			public ConflictNode getParent(ConflictNode element) {
				return null;
			}
		};
		trfConflictSolution.setCheckable(true);
		trfConflictSolution.setNumLines(10);

		//Listener for recheck child nodes
		PropertyChangeListener trfConflictSolutionListener = new PropertyChangeListener() {

			@Override
			public void propertyChange(PropertyChangeEvent p) {
				// Keeps children checked only under a checked parent: newly checked nodes with an
				// unchecked parent are dropped, and unchecking a node unchecks its children.
				if ("checkedElements".equals(p.getPropertyName())){
					List<ConflictNode> updateList =
						new ArrayList<ConflictNode>();
					List<ConflictNode> newSelection =
						(ArrayList<ConflictNode>)p.getNewValue();
					List<ConflictNode> oldSelection =
						(ArrayList<ConflictNode>)p.getOldValue();

					if(newSelection.size() > oldSelection.size()){
						updateList.addAll(newSelection);
						for(ConflictNode ele : newSelection){
							if(!oldSelection.contains(ele) &&
									!trfConflictSolution.getCheckedElements().contains(ele.getParent()) &&
									ele.getParent()!=null){
								updateList.remove(ele);
							}
						}
						trfConflictSolution.setCheckedElements(updateList);
					} else{
						updateList.addAll(trfConflictSolution.getCheckedElements());
						for(ConflictNode ele : oldSelection){
							if(!newSelection.contains(ele)){
								updateList.removeAll(ele.getChildren());
							}
						}
						trfConflictSolution.setCheckedElements(updateList);
					}
				}
			}
		};

		//Actions
		Action selectAll = new Action.Stub("Select All"){
			public void run() {
				// The listener is detached while checking so that a child checked before its
				// parent is not dropped by the rule.
				trfConflictSolution.setCheckedElements(new ArrayList<ConflictNode>());
				trfConflictSolution.removePropertyChangeListener(trfConflictSolutionListener);
				for(ConflictNode node : importer.getAllConflictNodes()){
					trfConflictSolution.setCheckedElement(node);
				}
				trfConflictSolution.addPropertyChangeListener(trfConflictSolutionListener);
			}

			public int getVisibility() {
				return (validDBCFile && trfConflictSolution.getValue().size()!=0)? 1:3;
			}
		};
		Action deselectAll = new Action.Stub("Deselect All"){
			public void run() {
				trfConflictSolution.setCheckedElements(new ArrayList<ConflictNode>());
			}

			public int getVisibility() {
				return (validDBCFile && trfConflictSolution.getValue().size()!=0)? 1:3;
			}
		};
		trfConflictSolution.addAction(selectAll);
		trfConflictSolution.addAction(deselectAll);

		//select selected elements
		for(ARObject item : conflictSolutionMap.keySet()){
			if(conflictSolutionMap.get(item)){
				trfConflictSolution.setCheckedElement(importer.getArObjectToConflictNodeMap().get(item));
			}
		}
		trfConflictSolution.addPropertyChangeListener(trfConflictSolutionListener );

		//set dialog
		StaticText trfConflictSolutionInfo =
			new StaticText("Below is the list of existing objects which will be conflicted by the importing. Due to dependancy, the children is unselectable if their parent is in unchecked state");
		Display display = PlatformUI.getWorkbench().getDisplay();
		final Shell shell = new Shell(display, SWT.CLOSE | SWT.TITLE | SWT.MIN | SWT.MAX | SWT.RESIZE);
		CustomDialog customDialog =
			new CustomDialog(shell, "DBCImport", "Conflict Solution",
					"Please select the existing elements which you want to keep (not be overwritten by the importing).",
					new IField[] {trfConflictSolutionInfo, trfConflictSolution});
		int i = customDialog.open();
		shell.dispose();
		if(i == Dialog.OK){
			// Keyed by each node's source object, so getConflictSolutionValue can look up existing
			// objects directly.
			conflictSolutionMap.clear();
			Set<ConflictNode> allNodes = importer.getAllConflictNodes();
			for(ConflictNode node : allNodes){
				if(trfConflictSolution.getCheckedElements().contains(node)){
					conflictSolutionMap.put(node.getSource(), true); //select
				}
				else{
					conflictSolutionMap.put(node.getSource(), false);
				}
			}

			//set value for fConflictSolution field
			if(trfConflictSolution.getCheckedElements().size() == allNodes.size()){
				fConflictSolution.setValue(lstConflictSolution.get(0));
			}
			else if(trfConflictSolution.getCheckedElements().size() == 0){
				fConflictSolution.setValue(lstConflictSolution.get(1));
			}
			else{
				fConflictSolution.removePropertyChangeListener(fConflictSolutionListener);
				fConflictSolution.setValue(lstConflictSolution.get(2));
				fConflictSolution.addPropertyChangeListener(fConflictSolutionListener);
			}
		}
	}

	/**
	 * create action for Conflict Solution element
	 */
	private Action createConflictSolutionDetailAction(){
		Action detailConflictSolutionAction = new Action.Stub("Detail..."){
			public void run() {
				openConflictSolutionDetailDialog();
			}

			public int getVisibility() {
				return isEnable(conflictSolutionMap)?1:3;
			}

			public String getToolTip() {
				return "Decide case by case";
			}
		};
		return detailConflictSolutionAction;
	}

	/**
	 * compute values of ConflictSolution elements which we are needed to set specific values for ConflictSolution parameter
	 */
	protected void computeConflictSolutionMap() {
		if(importer != null && validDBCFile){
			// Runs the dry-run import each time, so the conflict nodes match the current file
			// before the map is rebuilt from them.
			detectConflict();
			String valueForAll = fConflictSolution.getValue();
			if(valueForAll.equals(lstConflictSolution.get(0))){
				setValuesToConflictSolutionMap(true);
			}
			else if(valueForAll.equals(lstConflictSolution.get(1))){
				setValuesToConflictSolutionMap(false);
			}
			else if(conflictSolutionMap == null){
				setValuesToConflictSolutionMap(true); //Default value for the table
			}
		}
	}

	/**
	 * set specific value for all possible ConflictSolution elements
	 * @param value - can be True or False
	 */
	private void setValuesToConflictSolutionMap(boolean value){
		conflictSolutionMap = new HashMap<ARObject, Boolean>();
		for(ConflictNode node : importer.getAllConflictNodes()){
			conflictSolutionMap.put(node.getSource(), value);
		}
	}

	/**
	 * detect conflict cases which maybe occured when importing selected DBC file under selected ARpackage
	 */
	private void detectConflict() {
		if(importer != null && validDBCFile){
			try{
				String dbcFilePath = tfFileName.getValue();
				int separatorIndex = dbcFilePath.lastIndexOf(File.separatorChar);
				int dotIndex = dbcFilePath.lastIndexOf('.');
				if(dotIndex <= separatorIndex) dotIndex = dbcFilePath.length(); //no extension
				String filename = dbcFilePath.substring(separatorIndex + 1, dotIndex);
				importer.setDbcFile(dbcFilePath, filename);
				importer.toAutosar(true, arPackage, this); //just detect the conflict
			}
			catch(Exception ex){
				validDBCFile = false; //conflicts unknown: the file cannot be imported safely
				System.out.println("[DBCImport wizard]: An error occurred while detecting conflicts.\n - Error: " + ex.toString());
			}
		}
	}

	//*********************************common*********************************
	/**
	 * to check if we can activate option or not
	 * @param map
	 * @return true if yes, else false
	 */
	private boolean isEnable(Map<?,?> map){
		if(map != null){
			// An option is enabled only for a valid file with at least one entry.
			if(validDBCFile && map.keySet().size() > 0)return true;
			return false;
		}
		return false;
	}

	/**
	 * Refresh wizard for its data
	 */
	private void refreshWizard(String filePath){
		// Parsing comes first, since it sets importer and validDBCFile. Both maps are then
		// cleared, so choices made for the previous file are dropped and defaults are rebuilt.
		validDBCFile = isValidDBCFile(filePath);
		refreshBaudrateField();
		startingTimeMap = null;
		computeStartingTimeDetailMap();
		fStartingTime.setEnabled(isEnable(startingTimeMap));
		conflictSolutionMap = null;
		computeConflictSolutionMap();
		fConflictSolution.setEnabled(isEnable(conflictSolutionMap));
	}

	/**
	 * get State of CheckBoxField named 1 Type per Signal (True/ False)
	 * @return True - if we need to create 1 Type per Signal, else False
	 */
	public Boolean getUserTypePref() {
		return cfType.getValue();
	}

	/**
	 * get input Baudrate from user
	 * @return user input value for Baudrate
	 */
	public Integer getUserInputBaudrate(){
		return Integer.valueOf(tfBaudrate.getValue());
	}
}
