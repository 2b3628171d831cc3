/*
 * Holds a fixed set of multiple-choice practice questions as one static list, built once when the
 * class is loaded and read through the class name, since the class is abstract and declares no
 * other members. Each entry is a Question assembled from its id, case text, five lettered Option
 * objects, the correct letter, an explanation, a key takeaway, a map of reasons keyed by
 * wrong-answer letter, a Subject value and a topic string. Entries are grouped by subject, and the
 * id prefix changes with the subject. The nested lists and maps are built with ListFactory,
 * MapFactory and PairFactory.
 */
package unnamed;

import com.example.domain.model.Option;
import com.example.domain.model.Question;
import com.example.domain.model.Subject;

import java.util.List;

/**
 * Built-in list of multiple-choice practice questions, grouped by medical subject.
 */
public abstract class QuestionBank {

    /**
     * Each entry keeps three rules that any added question should keep as well. The correct-answer
     * string names one of its option labels A to E. The reason map has a key for each of the other
     * four labels and none for the answer. The arguments that come after the topic string are the
     * same in every entry. Options are labelled in order and take 4 with nulls in the same
     * positions each time. Example: MED-PED-001 answers "C", so its map covers only A, B, D and E.
     */
    public static final List<Question> questions = ListFactory.listOf(new Question[]{

        new Question(
            "MED-CARD-001",
            "A 64-year-old male with a history of long-standing hypertension and type 2 diabetes presents to the emergency department with acute retrosternal chest tightness radiating to his left shoulder and jaw. The pain began 2 hours ago while shoveling snow. His blood pressure is 158/92 mm Hg, heart rate is 98/min, and oxygen saturation is 97% on room air. ECG reveals 2.5 mm ST-segment elevations in leads II, III, and aVF with reciprocal ST depression in leads I and aVL. Which of the following coronary arteries is most likely occluded?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Left anterior descending artery (LAD)", null, 4, null),
                new Option("B", "Right coronary artery (RCA)", null, 4, null),
                new Option("C", "Left circumflex artery (LCx)", null, 4, null),
                new Option("D", "Left main coronary artery (LMCA)", null, 4, null),
                new Option("E", "Obtuse marginal artery (OM)", null, 4, null)
            }),
            "B",
            null,
            false,
            "This patient presents with classic acute inferior wall STEMI (leads II, III, and aVF). The inferior surface of the left ventricle is supplied by the posterior descending artery (PDA), which arises from the Right Coronary Artery (RCA) in ~85-90% of individuals (right-dominant circulation).",
            "Inferior wall myocardial infarction is characterized by ST-segment elevation in leads II, III, and aVF, and is most commonly caused by occlusion of the right coronary artery (RCA).",
            MapFactory.mapOf(
                PairFactory.pairOf("A", "Occlusion of the LAD causes anterior/septal STEMI (leads V1-V4)."),
                PairFactory.pairOf("C", "Occlusion of the LCx typically causes lateral wall infarction (leads I, aVL, V5, V6)."),
                PairFactory.pairOf("D", "LMCA occlusion results in extensive anterolateral ischemia with widespread ST depression and ST elevation in lead aVR."),
                PairFactory.pairOf("E", "Obtuse marginal branches supply the lateral myocardium.")
            ),
            Subject.CARDIOLOGY,
            "Ischemic Heart Disease",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-CARD-002",
            "A 68-year-old male with ischemic cardiomyopathy presents for routine follow-up. He reports mild exertional dyspnea when walking two blocks. Echocardiogram reveals an LVEF of 32%. His current medical regimen consists of sacubitril/valsartan 49/51 mg twice daily, metoprolol succinate 100 mg daily, and dapagliflozin 10 mg daily. Serum potassium is 4.3 mEq/L and eGFR is 68 mL/min/1.73 m². Which of the following medications, when added to this regimen, has been proven to further reduce cardiovascular mortality?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Spironolactone", null, 4, null),
                new Option("B", "Amlodipine", null, 4, null),
                new Option("C", "Digoxin", null, 4, null),
                new Option("D", "Furosemide", null, 4, null),
                new Option("E", "Ivabradine", null, 4, null)
            }),
            "A",
            null,
            false,
            "In Heart Failure with Reduced Ejection Fraction (HFrEF), guideline-directed medical therapy with proven mortality benefit comprises 4 pillars: ARNI/ACEi, beta-blocker, MRA, and SGLT2i. Adding spironolactone to this patient's current three pillars provides significant mortality reduction (RALES trial).",
            "Mineralocorticoid receptor antagonists (MRAs like spironolactone or eplerenone) are a core pillar of GDMT that reduce all-cause and cardiovascular mortality in HFrEF (LVEF ≤40%).",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "Dihydropyridine calcium channel blockers do not improve mortality in HFrEF."),
                PairFactory.pairOf("C", "Digoxin reduces hospitalizations but has no proven mortality benefit."),
                PairFactory.pairOf("D", "Loop diuretics provide symptomatic relief of volume overload but do not reduce mortality."),
                PairFactory.pairOf("E", "Ivabradine is indicated only if resting heart rate is ≥70 bpm on maximum tolerated beta-blockers in sinus rhythm.")
            ),
            Subject.CARDIOLOGY,
            "Heart Failure Management (GDMT)",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-CARD-003",
            "A 52-year-old woman presents with sudden palpitations, lightheadedness, and shortness of breath. Blood pressure is 118/74 mm Hg and heart rate is 175/min. An ECG shows regular narrow-complex tachycardia with no visible P waves. Vagal maneuvers (Valsalva and carotid sinus massage) fail to terminate the arrhythmia. What is the most appropriate next step in pharmacological management?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Intravenous Adenosine rapid bolus", null, 4, null),
                new Option("B", "Immediate synchronized electrical cardioversion (100 J)", null, 4, null),
                new Option("C", "Oral Amiodarone loading dose", null, 4, null),
                new Option("D", "Intravenous Digoxin", null, 4, null),
                new Option("E", "Intravenous Lidocaine infusion", null, 4, null)
            }),
            "A",
            null,
            false,
            "This patient has paroxysmal supraventricular tachycardia (PSVT), most commonly AV nodal reentrant tachycardia (AVNRT). In a hemodynamically stable patient who does not convert with vagal maneuvers, rapid IV push adenosine (6 mg followed by 12 mg if needed) promptly blocks AV nodal conduction and terminates the reentrant circuit.",
            "In hemodynamically stable supraventricular tachycardia (AVNRT/AVRT) refractory to vagal maneuvers, intravenous adenosine is the initial drug of choice due to its rapid transient AV nodal blockade.",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "Synchronized electrical cardioversion is indicated immediately in hemodynamically unstable SVT (hypotension, altered mental status, chest pain)."),
                PairFactory.pairOf("C", "Amiodarone is used in ventricular arrhythmias or atrial fibrillation rhythm control, not initial therapy for stable PSVT."),
                PairFactory.pairOf("D", "Digoxin has a slow onset of action (hours) and is inappropriate for acute termination."),
                PairFactory.pairOf("E", "Lidocaine is a Class IB antiarrhythmic acting on ventricular tissue, with no utility in AV nodal reentrant SVT.")
            ),
            Subject.CARDIOLOGY,
            "Arrhythmias & Electrophysiology",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-CARD-004",
            "A 76-year-old man presents with progressive exertional dyspnea and an episode of near-syncope while climbing stairs. On physical examination, blood pressure is 110/85 mm Hg. Auscultation reveals a harsh, late-peaking crescendo-decrescendo systolic ejection murmur at the right upper sternal border that radiates to the bilateral carotids, accompanied by a delayed and diminished carotid pulse (pulsus parvus et tardus). What is the definitive management for this patient's underlying condition?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Aortic valve replacement (surgical or transcatheter TAVR)", null, 4, null),
                new Option("B", "Long-term high-dose beta-blocker therapy", null, 4, null),
                new Option("C", "Oral vasodilator therapy with hydralazine", null, 4, null),
                new Option("D", "Percutaneous balloon mitral valvuloplasty", null, 4, null),
                new Option("E", "Aggressive diuresis with intravenous furosemide", null, 4, null)
            }),
            "A",
            null,
            false,
            "This patient presents with classic severe symptomatic Aortic Stenosis (triad of dyspnea, syncope/near-syncope, and angina; pulsus parvus et tardus; late-peaking systolic murmur radiating to carotids with soft/absent A2). Once symptoms develop, average survival is <2-3 years without intervention. Aortic valve replacement is definitive.",
            "Severe symptomatic aortic stenosis carries a high mortality rate; aortic valve replacement (SAVR or TAVR) is the only definitive treatment to improve survival.",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "Beta-blockers can worsen symptoms by depressing cardiac output across a fixed stenotic orifice."),
                PairFactory.pairOf("C", "Vasodilators can cause severe precipitous hypotension in severe fixed aortic stenosis."),
                PairFactory.pairOf("D", "Balloon valvuloplasty is for mitral stenosis, not calcific aortic stenosis in the elderly."),
                PairFactory.pairOf("E", "Over-diuresis reduces preload and can precipitate hemodynamic collapse in AS.")
            ),
            Subject.CARDIOLOGY,
            "Valvular Heart Disease",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-NEURO-001",
            "A 72-year-old female presents with progressive gait unsteadiness, frequent falls, increasing forgetfulness, and urinary incontinence over the past 4 months. MMSE score is 22/30. Motor strength is 5/5 bilaterally, but her gait is magnetic, wide-based, and slow with small steps. Brain MRI reveals symmetrical ventricular enlargement out of proportion to cerebral sulcal enlargement without mass lesion. Which of the following is the most definitive therapeutic intervention?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Levodopa/carbidopa therapy", null, 4, null),
                new Option("B", "Ventriculoperitoneal shunt placement", null, 4, null),
                new Option("C", "Donepezil administration", null, 4, null),
                new Option("D", "High-dose intravenous methylprednisolone", null, 4, null),
                new Option("E", "Repeated high-volume lumbar punctures", null, 4, null)
            }),
            "B",
            null,
            false,
            "NPH presents with ventriculomegaly disproportionate to sulcal enlargement and the triad of gait disturbance (most responsive to shunt), cognitive impairment, and urinary incontinence. VP shunting provides definitive long-term cerebrospinal fluid diversion.",
            "Normal pressure hydrocephalus (NPH) presents with the classic triad of gait apraxia, dementia, and urinary incontinence ('wet, wacky, wobbly'). Ventriculoperitoneal shunting is the definitive treatment.",
            MapFactory.mapOf(
                PairFactory.pairOf("A", "Levodopa treats Parkinson disease, which features resting tremor, rigidity, and bradykinesia without ventriculomegaly."),
                PairFactory.pairOf("C", "Donepezil is for Alzheimer disease, where memory impairment precedes gait disturbance."),
                PairFactory.pairOf("D", "Steroids are used in acute inflammatory demyelinating lesions."),
                PairFactory.pairOf("E", "Lumbar punctures provide diagnostic confirmation but are not definitive long-term therapy.")
            ),
            Subject.NEUROLOGY,
            "Hydrocephalus & Cognitive Disorders",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-NEURO-002",
            "A 29-year-old female presents with sudden onset of painful, decreased vision in her left eye developing over 36 hours. The ache worsens with eye movements. She notes bright red colors appear 'washed out'. Visual acuity is 20/100 OS and 20/20 OD. Swinging flashlight test reveals a relative afferent pupillary defect in the left eye. Funduscopic examination is normal. What is the most likely diagnosis?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Acute angle-closure glaucoma", null, 4, null),
                new Option("B", "Retrobulbar optic neuritis", null, 4, null),
                new Option("C", "Central retinal artery occlusion", null, 4, null),
                new Option("D", "Giant cell arteritis", null, 4, null),
                new Option("E", "Retinal detachment", null, 4, null)
            }),
            "B",
            null,
            false,
            "Retrobulbar optic neuritis (strongly associated with Multiple Sclerosis) typically presents in young adults with painful monocular visual loss, impaired color vision (red desaturation), and a Marcus Gunn pupil with normal funduscopy ('patient sees nothing and doctor sees nothing').",
            "Optic neuritis typically presents in young females with subacute monocular vision loss, pain with eye movement, impaired color vision (red desaturation), and an afferent pupillary defect.",
            MapFactory.mapOf(
                PairFactory.pairOf("A", "Acute glaucoma causes extreme eye pain, fixed mid-dilated pupil, corneal edema, and marked IOP elevation."),
                PairFactory.pairOf("C", "CRAO produces sudden painless severe vision loss with retinal pallor and a cherry-red foveal spot."),
                PairFactory.pairOf("D", "Giant cell arteritis occurs in older adults (>50 years) with headache, jaw claudication, and elevated ESR/CRP."),
                PairFactory.pairOf("E", "Retinal detachment causes painless visual field defects (curtain falling) with floaters and flashes.")
            ),
            Subject.NEUROLOGY,
            "Demyelinating Diseases & Neuro-Ophthalmology",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-NEURO-003",
            "A 61-year-old man presents with a 6-month history of progressive weakness and muscle twitching in his right arm, and recent difficulty swallowing. Examination reveals tongue fasciculations, atrophy of the right thenar eminence, 3+ hyperreflexia at the right biceps and patellar tendons, and an extensor plantar reflex (positive Babinski sign) on the right. Sensory examination is completely normal. What is the most likely diagnosis?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Amyotrophic Lateral Sclerosis (ALS)", null, 4, null),
                new Option("B", "Myasthenia Gravis", null, 4, null),
                new Option("C", "Guillain-Barré Syndrome", null, 4, null),
                new Option("D", "Cervical Spondylotic Myelopathy", null, 4, null),
                new Option("E", "Polymyositis", null, 4, null)
            }),
            "A",
            null,
            false,
            "ALS (Lou Gehrig disease) causes progressive degeneration of both upper motor neurons (corticospinal tract → hyperreflexia, Babinski sign) and lower motor neurons (anterior horn cells → muscle atrophy, weakness, fasciculations) with complete preservation of sensation and ocular motility.",
            "Amyotrophic lateral sclerosis (ALS) is characterized by concurrent upper motor neuron (hyperreflexia, spasticity, Babinski) and lower motor neuron (atrophy, fasciculations) signs with sensory sparing.",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "Myasthenia gravis is a postsynaptic neuromuscular junction disorder causing fatigable ocular and bulbar weakness without UMN signs."),
                PairFactory.pairOf("C", "Guillain-Barré is an acute post-infectious demyelinating polyradiculoneuropathy presenting with ascending flaccid paralysis and hyporeflexia."),
                PairFactory.pairOf("D", "Cervical myelopathy does not cause tongue fasciculations or cranial/bulbar involvement."),
                PairFactory.pairOf("E", "Polymyositis causes symmetric proximal muscle weakness with elevated CK and normal reflexes.")
            ),
            Subject.NEUROLOGY,
            "Motor Neuron Diseases",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-NEURO-004",
            "A 55-year-old male with acute onset of right-sided hemiparesis and expressive aphasia presents to the emergency department 75 minutes after symptom onset. Blood pressure is 165/95 mm Hg, blood glucose is 118 mg/dL, and INR is 1.0. Non-contrast head CT shows no acute intracranial hemorrhage or early ischemic changes. Which of the following is the most appropriate next step in acute management?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Intravenous thrombolysis with recombinant tissue plasminogen activator (rtPA / Tenecteplase)", null, 4, null),
                new Option("B", "Oral Aspirin 325 mg monotherapy and admission to stroke unit", null, 4, null),
                new Option("C", "Intravenous Heparin bolus followed by continuous infusion", null, 4, null),
                new Option("D", "Immediate blood pressure reduction with IV nicardipine to target systolic <120 mm Hg", null, 4, null),
                new Option("E", "High-dose intravenous methylprednisolone", null, 4, null)
            }),
            "A",
            null,
            false,
            "This patient presents within the established 4.5-hour therapeutic window for acute ischemic stroke without contraindications (no hemorrhage on CT, BP <185/110, normal coagulation). IV thrombolytic therapy (alteplase or tenecteplase) improves functional neurological recovery.",
            "In eligible patients presenting with acute ischemic stroke within 4.5 hours of symptom onset and no contraindications, intravenous thrombolysis is first-line therapy.",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "Aspirin is given 24 hours after thrombolysis, not as an alternative when thrombolysis is indicated."),
                PairFactory.pairOf("C", "Full-dose systemic anticoagulation with heparin is contraindicated acutely due to elevated risk of intracranial hemorrhage without clinical benefit."),
                PairFactory.pairOf("D", "Overly aggressive BP reduction impairs collateral cerebral perfusion in the ischemic penumbra."),
                PairFactory.pairOf("E", "Steroids provide no benefit and worsen glycemic control in acute ischemic stroke.")
            ),
            Subject.NEUROLOGY,
            "Cerebrovascular Disease & Stroke",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-PHARM-001",
            "A 48-year-old male with persistent atrial fibrillation and hypercholesterolemia presents with diffuse muscle aches, dark tea-colored urine, and malaise. Three weeks ago, he was started on amiodarone for rhythm control. His daily medications also include atorvastatin 40 mg, lisinopril 20 mg, and apixaban 5 mg BID. Physical exam shows bilateral tenderness in thighs and calves. Serum creatinine is 2.1 mg/dL (baseline 0.9) and serum creatine kinase (CK) is 14,200 U/L. Urine dipstick is strongly positive for blood, but microscopic examination shows only 1-2 RBCs/hpf. Which of the following pharmacokinetic mechanisms explains this presentation?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Induction of hepatic CYP3A4 metabolism", null, 4, null),
                new Option("B", "Inhibition of cytochrome P450 3A4 metabolism", null, 4, null),
                new Option("C", "Competitive displacement from serum albumin binding sites", null, 4, null),
                new Option("D", "Inhibition of renal tubular organic anion transporters", null, 4, null),
                new Option("E", "Additive direct mitochondrial nephrotoxicity", null, 4, null)
            }),
            "B",
            null,
            false,
            "Atorvastatin is heavily metabolized by CYP3A4. Amiodarone strongly inhibits CYP3A4, causing atorvastatin toxicity, profound rhabdomyolysis (CK > 10,000 U/L, myoglobinuria appearing as dipstick-positive heme without intact RBCs), and pigment nephropathy.",
            "Amiodarone is a potent CYP3A4 and P-glycoprotein inhibitor that increases plasma concentrations of statins (e.g. atorvastatin), precipitating severe rhabdomyolysis and myoglobinuric acute kidney injury.",
            MapFactory.mapOf(
                PairFactory.pairOf("A", "CYP3A4 inducers (e.g., rifampin, carbamazepine) decrease statin plasma levels."),
                PairFactory.pairOf("C", "Albumin displacement is not the primary mechanism behind statin-induced rhabdomyolysis."),
                PairFactory.pairOf("D", "Statins undergo biliary and hepatic elimination rather than primarily OAT tubular excretion."),
                PairFactory.pairOf("E", "Renal injury is secondary to obstructive myoglobin casts and intrarenal vasoconstriction.")
            ),
            Subject.PHARMACOLOGY,
            "Cytochrome P450 Interactions",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-PHARM-002",
            "A 62-year-old woman with a history of mechanical mitral valve replacement (bileaflet) is scheduled for elective colonoscopy with polypectomy. She takes warfarin 5 mg daily with a therapeutic INR of 2.8. To minimize thromboembolic and bleeding risks, which perioperative bridging anticoagulation strategy is most appropriate?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Discontinue warfarin 5 days prior; bridge with therapeutic low-molecular-weight heparin (LMWH) until 24 hours pre-procedure", null, 4, null),
                new Option("B", "Continue warfarin without interruption, targeting an INR between 2.5 and 3.5 on the day of colonoscopy", null, 4, null),
                new Option("C", "Discontinue warfarin 2 days prior and administer single-dose intravenous Vitamin K", null, 4, null),
                new Option("D", "Switch permanently to oral apixaban 5 mg twice daily 3 days prior to colonoscopy", null, 4, null),
                new Option("E", "Withhold warfarin for 5 days without any bridging anticoagulation", null, 4, null)
            }),
            "A",
            null,
            false,
            "Mechanical mitral valves carry high thrombogenicity. For procedures with high bleeding risk (e.g., colonoscopic polypectomy), warfarin is stopped 5 days prior and bridged with therapeutic LMWH or IV heparin once INR drops below therapeutic range. DOACs are contraindicated in mechanical heart valves.",
            "Patients with high thromboembolic risk (mechanical mitral valves) requiring warfarin interruption for high-bleed-risk procedures must receive perioperative therapeutic bridging (e.g., LMWH). DOACs are contraindicated with mechanical valves.",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "Polypectomy on full therapeutic anticoagulation causes severe bleeding risk."),
                PairFactory.pairOf("C", "Vitamin K creates prolonged postoperative warfarin resistance."),
                PairFactory.pairOf("D", "Direct Oral Anticoagulants (DOACs) are strictly contraindicated in mechanical prosthetic valves."),
                PairFactory.pairOf("E", "Omitting bridging in mechanical mitral valves creates high risk of catastrophic valve thrombosis and embolic stroke.")
            ),
            Subject.PHARMACOLOGY,
            "Anticoagulation & Perioperative Management",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-PHARM-003",
            "A 58-year-old male with type 2 diabetes and chronic kidney disease (eGFR 48 mL/min/1.73 m², urine albumin-to-creatinine ratio 320 mg/g) is evaluated. He is currently on metformin and lisinopril. Which class of antidiabetic medications has demonstrated direct slowing of diabetic kidney disease progression and reduction in heart failure hospitalizations independent of glycemic control?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Sodium-Glucose Cotransporter 2 (SGLT2) Inhibitors", null, 4, null),
                new Option("B", "Sulfonylureas (e.g., Glipizide)", null, 4, null),
                new Option("C", "Thiazolidinediones (e.g., Pioglitazone)", null, 4, null),
                new Option("D", "Meglitinides (e.g., Repaglinide)", null, 4, null),
                new Option("E", "Alpha-glucosidase inhibitors (e.g., Acarbose)", null, 4, null)
            }),
            "A",
            null,
            false,
            "SGLT2 inhibitors inhibit glucose and sodium reabsorption in the proximal tubule. Increased sodium delivery to the macula densa activates tubuloglomerular feedback, constricting afferent arterioles and decreasing intraglomerular hypertension, which slows renal function decline and reduces heart failure admissions.",
            "SGLT2 inhibitors (e.g., empagliflozin, dapagliflozin) reduce intraglomerular pressure, slow CKD progression, and decrease cardiovascular mortality and heart failure hospitalizations in diabetic kidney disease.",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "Sulfonylureas stimulate insulin secretion, carry hypoglycemia risk, and do not provide direct renal protection."),
                PairFactory.pairOf("C", "TZDs cause fluid retention, edema, and are contraindicated in symptomatic heart failure."),
                PairFactory.pairOf("D", "Meglitinides stimulate short-acting insulin release without cardio-renal mortality benefit."),
                PairFactory.pairOf("E", "Alpha-glucosidase inhibitors slow intestinal carbohydrate absorption without renal protective effects.")
            ),
            Subject.PHARMACOLOGY,
            "Antidiabetic Pharmacology",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-PATH-001",
            "A 32-year-old female presents with fatigue, cold intolerance, and painless diffuse neck swelling. Thyroid gland is symmetrically enlarged, firm, and non-tender without discrete nodules. Serum TSH is 14.5 mIU/L and free T4 is 0.5 ng/dL. Serum anti-thyroid peroxidase (anti-TPO) antibody titer is markedly elevated (>1000 IU/mL). If a fine-needle aspiration biopsy of the thyroid were performed, which histopathological finding would most likely be observed?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Dense fibrous stroma replacing parenchyma with IgG4-positive plasma cells", null, 4, null),
                new Option("B", "Extensive lymphocytic infiltrates with germinal centers and Hürthle cells", null, 4, null),
                new Option("C", "Granulomatous inflammation with multinucleated foreign-body giant cells", null, 4, null),
                new Option("D", "Psammoma bodies and ground-glass nuclei with pseudoinclusions", null, 4, null),
                new Option("E", "Follicular hyperplasia with scalloped colloid and tall columnar epithelium", null, 4, null)
            }),
            "B",
            null,
            false,
            "Hashimoto thyroiditis features intense lymphoplasmacytic infiltration with lymphoid germinal center formation and Hürthle (Askanazy) cells (eosinophilic granular epithelial metaplasia packed with altered mitochondria).",
            "Hashimoto (chronic lymphocytic) thyroiditis is characterized histologically by dense lymphocytic and plasma cell infiltrates with germinal center formation and oxyphilic metaplasia of follicular cells (Hürthle cells).",
            MapFactory.mapOf(
                PairFactory.pairOf("A", "Describes Riedel thyroiditis (IgG4-related systemic fibrosis, stony hard neck mass)."),
                PairFactory.pairOf("C", "Describes Subacute granulomatous (de Quervain) thyroiditis, which presents with painful tender thyroid following viral infection."),
                PairFactory.pairOf("D", "Describes Papillary thyroid carcinoma ('Orphan Annie eyes' and psammoma bodies)."),
                PairFactory.pairOf("E", "Describes Graves disease.")
            ),
            Subject.PATHOLOGY,
            "Endocrine Pathology",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-PATH-002",
            "A 56-year-old man undergoes screening colonoscopy. A 2.2-cm pedunculated polyp is identified in the sigmoid colon and resected completely with clear margins. Histopathologic examination shows crowded glands lined by pseudostratified columnar epithelium with hyperchromatic, elongated nuclei, loss of nuclear polarity, and prominent architectural complexity with cribriforming. The dysplastic changes are confined to the epithelium and lamina propria without invasion through the muscularis mucosae. What is the most accurate diagnostic classification?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Tubular adenoma with high-grade dysplasia; cured by complete endoscopic resection", null, 4, null),
                new Option("B", "Invasive adenocarcinoma stage T1; requires immediate oncologic segmental colectomy", null, 4, null),
                new Option("C", "Hyperplastic polyp; no increased risk of colorectal cancer", null, 4, null),
                new Option("D", "Hamartomatous polyp; pathognomonic for Peutz-Jeghers syndrome", null, 4, null),
                new Option("E", "Pseudopolyp; secondary to quiescent ulcerative colitis", null, 4, null)
            }),
            "A",
            null,
            false,
            "In the colorectal mucosa, there are virtually no lymphatic channels in the lamina propria above the muscularis mucosae. High-grade dysplasia confined within the epithelium or lamina propria has zero metastatic potential, making complete endoscopic resection curative with surveillance.",
            "Colorectal adenomas with high-grade dysplasia (confined above the muscularis mucosae) lack metastatic potential because the lamina propria has no lymphatics; complete endoscopic excision is curative.",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "Invasive adenocarcinoma requires penetration of neoplastic glands through the muscularis mucosae into the submucosa (T1)."),
                PairFactory.pairOf("C", "Hyperplastic polyps are non-neoplastic serrated lesions with sawtooth architecture in upper crypts without nuclear atypia."),
                PairFactory.pairOf("D", "Hamartomas feature arborizing smooth muscle bundles."),
                PairFactory.pairOf("E", "Pseudopolyps are regenerating non-neoplastic mucosa surrounded by ulcerations in IBD.")
            ),
            Subject.PATHOLOGY,
            "Gastrointestinal Pathology & Neoplasia",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-PATH-003",
            "A 67-year-old male smoker presents with painless gross hematuria. Cystoscopy reveals a 3-cm papillary mass arising from the lateral bladder wall. Biopsy confirms high-grade urothelial carcinoma invading deeply into the muscularis propria (detrusor muscle, stage T2). What is the standard definitive oncologic treatment for muscle-invasive bladder cancer?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Neoadjuvant cisplatin-based chemotherapy followed by radical cystectomy", null, 4, null),
                new Option("B", "Repeat transurethral resection of bladder tumor (TURBT) monotherapy", null, 4, null),
                new Option("C", "Intravesical Bacillus Calmette-Guérin (BCG) immunotherapy alone", null, 4, null),
                new Option("D", "Oral methotrexate monotherapy with watchful waiting", null, 4, null),
                new Option("E", "Percutaneous microwave ablation of the bladder wall", null, 4, null)
            }),
            "A",
            null,
            false,
            "Once urothelial carcinoma invades the muscularis propria (Stage T2+), transurethral resection or intravesical therapy is no longer sufficient. Gold standard management is neoadjuvant cisplatin-based chemotherapy followed by radical cystectomy with bilateral pelvic lymph node dissection and urinary diversion.",
            "Muscle-invasive bladder cancer (T2-T4) requires radical cystectomy with bilateral pelvic lymphadenectomy, preceded by neoadjuvant cisplatin-based chemotherapy for improved overall survival.",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "TURBT alone is inadequate for muscle-invasive cancer due to high local recurrence and metastatic spread."),
                PairFactory.pairOf("C", "Intravesical BCG is indicated for high-risk non-muscle-invasive bladder cancer (Ta, T1, CIS), not muscle-invasive T2 disease."),
                PairFactory.pairOf("D", "Methotrexate monotherapy is ineffective and not standard of care."),
                PairFactory.pairOf("E", "Ablation is not an oncologically sound treatment for muscle-invasive bladder cancer.")
            ),
            Subject.PATHOLOGY,
            "Genitourinary Oncology",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-PED-001",
            "A 4-year-old boy is brought to the pediatric emergency clinic with sudden-onset high fever, painful swallowing, drooling, and difficulty breathing. He has not received childhood immunizations. On exam, the child is toxic-appearing, sitting in a 'tripod' position (leaning forward on hands with neck extended) and has inspiratory stridor with retractions. What is the most appropriate next step in management?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Direct visualization of the pharynx using a tongue depressor", null, 4, null),
                new Option("B", "Perform immediate upright lateral neck radiograph", null, 4, null),
                new Option("C", "Secure the airway under controlled conditions in the operating room", null, 4, null),
                new Option("D", "Administer nebulized racemic epinephrine and intramuscular dexamethasone", null, 4, null),
                new Option("E", "Obtain blood cultures and start empiric oral amoxicillin", null, 4, null)
            }),
            "C",
            null,
            false,
            "Acute epiglottitis presents with toxic appearance, high fever, dysphagia, drooling, distress, and tripod positioning. Agitation or examination with a tongue depressor can trigger fatal laryngospasm. Airway must be secured in the operating room by pediatric anesthesia/ENT.",
            "Acute epiglottitis is a life-threatening medical emergency; the absolute priority is securing the airway in a controlled environment without distressing the child.",
            MapFactory.mapOf(
                PairFactory.pairOf("A", "Tongue depressor exam can trigger immediate complete airway obstruction."),
                PairFactory.pairOf("B", "X-rays should never delay airway protection in unstable children."),
                PairFactory.pairOf("D", "Nebulized epinephrine and steroids treat croup, not acute bacterial epiglottitis."),
                PairFactory.pairOf("E", "Antibiotics are vital, but securing the airway takes immediate precedence.")
            ),
            Subject.PEDIATRICS,
            "Pediatric Respiratory Emergencies",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-PED-002",
            "A 6-year-old girl presents with periorbital and pedal edema that developed over the past week following a mild cold. Urinalysis reveals 4+ proteinuria, no hematuria, and no casts. 24-hour urine collection demonstrates 3.8 g of protein. Serum albumin is 2.1 g/dL and total cholesterol is 310 mg/dL. Renal biopsy with electron microscopy would most likely show which finding?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Spikes and domes with subepithelial immune deposits", null, 4, null),
                new Option("B", "Diffuse effacement of visceral epithelial cell foot processes (podocytes)", null, 4, null),
                new Option("C", "Mesangial proliferation with IgA-dominant immune complex deposition", null, 4, null),
                new Option("D", "Splitting of the glomerular basement membrane ('tram-track' appearance)", null, 4, null),
                new Option("E", "Linear IgG staining along the glomerular capillary wall", null, 4, null)
            }),
            "B",
            null,
            false,
            "Minimal change disease is the etiology of >80% of pediatric nephrotic syndrome cases (edema, hypoalbuminemia <3 g/dL, proteinuria >3.5 g/day, hypercholesterolemia). EM shows podocyte foot process effacement; it responds rapidly to corticosteroids.",
            "Minimal change disease is the most common cause of nephrotic syndrome in children, characterized by selective proteinuria, normal light microscopy, and diffuse podocyte foot process effacement on electron microscopy.",
            MapFactory.mapOf(
                PairFactory.pairOf("A", "Describes Membranous nephropathy, common in adults with anti-PLA2R antibodies."),
                PairFactory.pairOf("C", "Describes IgA nephropathy, presenting with recurrent gross hematuria following URIs."),
                PairFactory.pairOf("D", "Describes Membranoproliferative glomerulonephritis (MPGN)."),
                PairFactory.pairOf("E", "Describes Goodpasture disease (anti-GBM antibodies).")
            ),
            Subject.PEDIATRICS,
            "Pediatric Nephrology",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-PED-003",
            "A 14-month-old toddler presents with a 4-day history of high fever (39.8°C / 103.6°F) and irritability, but otherwise no focal symptoms. Today, the fever abruptly drops to normal (37.0°C), and a discrete rose-pink maculopapular blanching rash appears on the trunk and neck, sparing the face. The child is playful and active. What is the causative pathogen?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Human Herpesvirus 6 (HHV-6)", null, 4, null),
                new Option("B", "Parvovirus B19", null, 4, null),
                new Option("C", "Measles virus (Rubeola)", null, 4, null),
                new Option("D", "Group A Streptococcus", null, 4, null),
                new Option("E", "Coxsackievirus A16", null, 4, null)
            }),
            "A",
            null,
            false,
            "Roseola infantum (sixth disease) is caused by HHV-6. Classic hallmark is high fever (often >39.5°C) in young children that lyses abruptly, followed immediately by a non-pruritic maculopapular rash starting on the trunk and spreading to extremities.",
            "Roseola infantum (exanthem subitum) is caused by Human Herpesvirus 6 (HHV-6) and characteristically features 3-5 days of high fever that resolves abruptly prior to the appearance of a trunk-predominant maculopapular rash.",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "Parvovirus B19 causes erythema infectiosum ('slapped-cheek' appearance and lacy reticular rash)."),
                PairFactory.pairOf("C", "Measles features high fever, the '3 Cs' (cough, coryza, conjunctivitis), Koplik spots, and a cephalocaudal rash that appears during the peak of fever."),
                PairFactory.pairOf("D", "GAS causes scarlet fever with strawberry tongue, sandpaper rash, and pharyngitis."),
                PairFactory.pairOf("E", "Coxsackievirus causes Hand-Foot-Mouth disease (vesicular lesions on palms, soles, oral mucosa).")
            ),
            Subject.PEDIATRICS,
            "Pediatric Infectious Exanthems",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-SURG-001",
            "A 23-year-old collegiate athlete sustains a helmet-to-helmet collision during a football game. He experienced a brief loss of consciousness (1 minute) but regained lucidity on the sideline. Ninety minutes later, he becomes progressively somnolent with severe right-sided headache. Blood pressure is 162/78 mm Hg, pulse 52/min, respiratory rate 10/min. Physical exam shows a dilated, fixed right pupil (5 mm) and left hemiparesis. What vascular structure is most likely injured?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Rupture of bridging cortical veins", null, 4, null),
                new Option("B", "Laceration of the middle meningeal artery", null, 4, null),
                new Option("C", "Rupture of an anterior communicating artery aneurysm", null, 4, null),
                new Option("D", "Diffuse axonal shear injury in white matter tracts", null, 4, null),
                new Option("E", "Thrombosis of the superior sagittal sinus", null, 4, null)
            }),
            "B",
            null,
            false,
            "Temporal bone fracture at the pterion lacerates the middle meningeal artery, causing high-pressure arterial bleeding into the epidural space (biconvex/lenticular shape on CT). The lucid interval and rapid herniation (Cushing triad, CN III palsy) are pathognomonic.",
            "Epidural hematoma classically presents with a lucid interval followed by rapid neurological deterioration, ipsilateral pupil dilation (uncal herniation), and contralateral hemiparesis, caused by middle meningeal artery laceration beneath the pterion.",
            MapFactory.mapOf(
                PairFactory.pairOf("A", "Tearing of bridging veins causes crescent-shaped subdural hematomas."),
                PairFactory.pairOf("C", "Berry aneurysm rupture causes subarachnoid hemorrhage with sudden thunderclap headache."),
                PairFactory.pairOf("D", "Diffuse axonal injury produces immediate coma without a lucid interval."),
                PairFactory.pairOf("E", "Sagittal sinus thrombosis causes venous hypertension and papilledema without focal arterial skull trauma.")
            ),
            Subject.SURGERY,
            "Neurosurgery & Trauma",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-SURG-002",
            "A 45-year-old woman presents with severe RUQ abdominal pain radiating to her right scapula after a fatty meal. Temperature is 38.6°C (101.5°F), pulse 104/min, BP 132/84 mm Hg. Palpation of the RUQ during inspiration causes severe pain and abrupt arrest of inspiration (positive Murphy sign). Leukocyte count is 15,200/uL. Ultrasound demonstrates gallbladder wall thickening (5 mm), pericholecystic fluid, and impacted gallstones in the neck. What is the definitive management?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Oral ursodeoxycholic acid dissolution therapy", null, 4, null),
                new Option("B", "Endoscopic retrograde cholangiopancreatography (ERCP) with sphincterotomy", null, 4, null),
                new Option("C", "Early laparoscopic cholecystectomy within 24-72 hours", null, 4, null),
                new Option("D", "Intravenous antibiotics followed by elective cholecystectomy in 6 months", null, 4, null),
                new Option("E", "Extracorporeal shock-wave lithotripsy", null, 4, null)
            }),
            "C",
            null,
            false,
            "Acute calculous cholecystitis presents with biliary colic that fails to remit, fever, leukocytosis, and sonographic Murphy sign with wall thickening. Definitive treatment is early laparoscopic cholecystectomy.",
            "Acute calculous cholecystitis is definitively managed with early laparoscopic cholecystectomy (within 72 hours of hospital admission), which decreases total hospital stay and complication rates.",
            MapFactory.mapOf(
                PairFactory.pairOf("A", "Ursodeoxycholic acid takes months and is inappropriate for acute infected cholecystitis."),
                PairFactory.pairOf("B", "ERCP is indicated for choledocholithiasis or ascending cholangitis (common bile duct obstruction), not cystic duct obstruction."),
                PairFactory.pairOf("D", "Delayed cholecystectomy increases recurrence and surgical conversion rates."),
                PairFactory.pairOf("E", "Lithotripsy has high stone recurrence and is not used in acute infection.")
            ),
            Subject.SURGERY,
            "Biliary Tract Emergencies",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-SURG-003",
            "A 70-year-old male with a history of hypertension presents with sudden, tearing chest pain radiating between his shoulder blades. Blood pressure is 188/104 mm Hg in the right arm and 132/70 mm Hg in the left arm. A new early diastolic decrescendo murmur is heard at the right sternal border. Chest CT angiography confirms an intimal flap originating in the ascending aorta and extending into the aortic arch (Stanford type A). What is the immediate definitive management?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Emergent open surgical repair of the ascending aorta", null, 4, null),
                new Option("B", "Medical therapy alone with IV labetalol targeting systolic BP <120 mm Hg", null, 4, null),
                new Option("C", "Percutaneous coronary intervention with drug-eluting stent", null, 4, null),
                new Option("D", "Intravenous thrombolysis with alteplase", null, 4, null),
                new Option("E", "Observation in the coronary care unit with repeat CT in 48 hours", null, 4, null)
            }),
            "A",
            null,
            false,
            "Stanford Type A dissections involve the ascending aorta and risk catastrophic complications (pericardial tamponade, aortic rupture, acute aortic regurgitation, coronary malperfusion). Immediate surgical reconstruction is mandatory.",
            "Stanford Type A aortic dissections (involving the ascending aorta) carry a 1-2% hourly mortality rate and require emergent surgical repair. Medical management with beta-blockers is the primary strategy for uncomplicated Stanford Type B dissections.",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "Medical therapy alone is indicated for uncomplicated Type B (descending aorta) dissections, not Type A."),
                PairFactory.pairOf("C", "PCI is for myocardial infarction; stenting across an aortic dissection flap without surgery is hazardous."),
                PairFactory.pairOf("D", "Thrombolysis is strictly contraindicated and will cause fatal exsanguination."),
                PairFactory.pairOf("E", "Observation results in catastrophic mortality (>50% within 48 hours without surgery).")
            ),
            Subject.SURGERY,
            "Vascular Surgery Emergencies",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-ID-001",
            "A 28-year-old man who recently returned from camping in coastal Connecticut presents with fatigue, mild headache, myalgias, and an expanding 8-cm annular erythematous patch with central clearing on his left thigh. Vitals are normal. Which of the following is the most appropriate antimicrobial therapy?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Oral Doxycycline", null, 4, null),
                new Option("B", "Intravenous Ceftriaxone", null, 4, null),
                new Option("C", "Oral Ciprofloxacin", null, 4, null),
                new Option("D", "Topical Hydrocortisone", null, 4, null),
                new Option("E", "Oral Metronidazole", null, 4, null)
            }),
            "A",
            null,
            false,
            "Erythema migrans is diagnostic of early localized Lyme disease (Borrelia burgdorferi transmitted by Ixodes scapularis). Clinical diagnosis warrants immediate oral doxycycline without waiting for serology (which is often negative in the first few weeks).",
            "Early localized Lyme disease manifests as erythema migrans ('bull's-eye' rash) and should be treated promptly with oral doxycycline (or amoxicillin) without waiting for serological confirmation.",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "IV ceftriaxone is reserved for Lyme neuroborreliosis (meningitis, radiculopathy) or severe Lyme carditis."),
                PairFactory.pairOf("C", "Fluoroquinolones have no reliable activity against Borrelia burgdorferi."),
                PairFactory.pairOf("D", "Topical steroids are ineffective and may worsen spirochetal dissemination."),
                PairFactory.pairOf("E", "Metronidazole treats anaerobic and protozoal infections.")
            ),
            Subject.INFECTIOUS_DISEASE,
            "Vector-Borne Infections",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-ID-002",
            "A 34-year-old HIV-positive male with a CD4 count of 45 cells/uL presents with progressive shortness of breath, non-productive cough, and low-grade fever for 3 weeks. Pulse oximetry shows oxygen saturation of 88% on room air that drops to 81% upon walking 20 steps. Chest radiography shows bilateral diffuse interstitial perihilar infiltrates. Serum 1,3-beta-D-glucan is elevated. What is the initial treatment of choice?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Intravenous Trimethoprim-Sulfamethoxazole (TMP-SMX) plus adjunctive Corticosteroids", null, 4, null),
                new Option("B", "Intravenous Voriconazole monotherapy", null, 4, null),
                new Option("C", "Oral Azithromycin plus Ceftriaxone", null, 4, null),
                new Option("D", "Aerosolized Pentamidine monotherapy", null, 4, null),
                new Option("E", "Oral Fluconazole high-dose", null, 4, null)
            }),
            "A",
            null,
            false,
            "Pneumocystis jirovecii pneumonia occurs in immunocompromised patients (CD4 <200/uL). Because this patient has significant hypoxemia (room air SpO2 88%), adjunctive systemic corticosteroids must be started prior to or simultaneously with high-dose TMP-SMX to reduce inflammatory alveolar damage.",
            "Pneumocystis jirovecii pneumonia (PCP) in patients with severe hypoxemia (PaO2 <70 mm Hg or A-a gradient ≥35 mm Hg) requires treatment with IV TMP-SMX plus adjunctive corticosteroids to prevent respiratory deterioration.",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "Voriconazole treats invasive Aspergillosis, not Pneumocystis (which lacks ergosterol in its cell wall)."),
                PairFactory.pairOf("C", "Azithromycin + Ceftriaxone treats bacterial community-acquired pneumonia."),
                PairFactory.pairOf("D", "Aerosolized pentamidine is used for secondary prophylaxis, not treatment of acute severe PCP."),
                PairFactory.pairOf("E", "Fluconazole is ineffective against Pneumocystis.")
            ),
            Subject.INFECTIOUS_DISEASE,
            "Opportunistic Infections in HIV",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-ID-003",
            "A 42-year-old woman presents with high fever, chills, productive cough with 'currant jelly' thick sputum, and right pleuritic chest pain. She has a history of severe chronic alcohol use disorder. Chest radiograph demonstrates consolidation in the right upper lobe with bulging of the horizontal fissure. Sputum Gram stain reveals thick, encapsulated Gram-negative bacilli. What is the most likely pathogen?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Klebsiella pneumoniae", null, 4, null),
                new Option("B", "Streptococcus pneumoniae", null, 4, null),
                new Option("C", "Mycoplasma pneumoniae", null, 4, null),
                new Option("D", "Legionella pneumophila", null, 4, null),
                new Option("E", "Pneumocystis jirovecii", null, 4, null)
            }),
            "A",
            null,
            false,
            "Klebsiella pneumoniae is an encapsulated Gram-negative bacillus common in individuals with alcohol use disorder. It causes necrotizing lobar pneumonia with characteristic 'currant jelly' sputum (mucoid blood and debris) and bulging fissures on chest radiography.",
            "Klebsiella pneumoniae pneumonia classically affects patients with chronic alcohol use disorder, presenting with cavitary upper lobe pneumonia, 'currant jelly' sputum, and bulging fissures due to a prominent polysaccharide capsule.",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "Streptococcus pneumoniae is a Gram-positive lancet-shaped diplococcus causing rust-colored sputum."),
                PairFactory.pairOf("C", "Mycoplasma causes atypical 'walking' pneumonia in young adults with interstitial infiltrates and cold agglutinins."),
                PairFactory.pairOf("D", "Legionella is associated with contaminated water systems, hyponatremia, diarrhea, and high fever."),
                PairFactory.pairOf("E", "Pneumocystis is an opportunistic fungus in severely immunosuppressed patients.")
            ),
            Subject.INFECTIOUS_DISEASE,
            "Pulmonary Infections",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-MED-001",
            "A 59-year-old male with a 40 pack-year smoking history presents with progressive shortness of breath, chronic morning cough for 3 years, and bilateral ankle swelling. Physical exam shows barrel-chest deformity, wheezes, distant heart sounds, and 2+ pedal edema. JVP is elevated 5 cm above sternal angle. Spirometry reveals FEV1/FVC ratio of 0.54 without significant bronchodilator reversibility. Which hemodynamic mechanism is the primary driver of this patient's peripheral edema and elevated JVP?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Left ventricular systolic pump failure", null, 4, null),
                new Option("B", "Hypoxic pulmonary vasoconstriction and pulmonary arterial remodeling", null, 4, null),
                new Option("C", "Primary autoimmune tricuspid valvular stenosis", null, 4, null),
                new Option("D", "Direct renal sodium retention from renin-secreting tumor", null, 4, null),
                new Option("E", "Superior vena cava thrombosis", null, 4, null)
            }),
            "B",
            null,
            false,
            "Cor pulmonale is right ventricular hypertrophy and failure caused by pulmonary hypertension from lung disease (COPD). Chronic alveolar hypoxia triggers hypoxic vasoconstriction (Euler-Liljestrand mechanism) and intimal/medial vascular remodeling, elevating PVR and afterload on the right ventricle.",
            "Chronic alveolar hypoxia in COPD stimulates hypoxic pulmonary vasoconstriction, vascular remodeling, pulmonary hypertension, and subsequent cor pulmonale (right ventricular failure).",
            MapFactory.mapOf(
                PairFactory.pairOf("A", "Cor pulmonale by definition is right heart failure resulting from primary pulmonary etiology, sparing LV systolic function."),
                PairFactory.pairOf("C", "Isolated tricuspid stenosis is rare and not related to smoking-induced chronic airflow obstruction."),
                PairFactory.pairOf("D", "Renin-secreting tumors cause severe systemic arterial hypertension with hypokalemia."),
                PairFactory.pairOf("E", "SVC syndrome causes upper extremity and facial edema with plethoric neck veins, sparing the legs.")
            ),
            Subject.INTERNAL_MEDICINE,
            "Pulmonary Vascular Disease & COPD",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-MED-002",
            "A 54-year-old male with long-standing cirrhosis secondary to chronic hepatitis C presents with acute confusion, reversed sleep-wake cycle, and asterixis (flapping tremor on wrist dorsiflexion). Serum ammonia is elevated at 142 umol/L. He was treated for constipation 4 days ago. In addition to addressing underlying precipitating factors, what is the initial first-line pharmacological therapy for hepatic encephalopathy?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Oral Lactulose titrated to 2-3 soft bowel movements per day", null, 4, null),
                new Option("B", "Intravenous Benzodiazepines for symptom control", null, 4, null),
                new Option("C", "Oral Neomycin high-dose monotherapy", null, 4, null),
                new Option("D", "Intravenous Sodium Polystyrene Sulfonate", null, 4, null),
                new Option("E", "Complete protein restriction to zero grams daily", null, 4, null)
            }),
            "A",
            null,
            false,
            "Lactulose is a non-absorbable disaccharide degraded by colonic bacteria into short-chain fatty acids, lowering colonic pH. The acidic lumen converts NH3 into impermeable NH4+ (ion trapping), driving ammonia excretion. Rifaximin can be added as second-line therapy.",
            "Oral lactulose is the first-line therapy for hepatic encephalopathy; colonic bacteria ferment lactulose into lactic acid, converting absorbable ammonia (NH3) into non-absorbable ammonium (NH4+) trapped in the stool.",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "Benzodiazepines exacerbate encephalopathy and can precipitate hepatic coma."),
                PairFactory.pairOf("C", "Neomycin is second/third line due to ototoxicity and nephrotoxicity."),
                PairFactory.pairOf("D", "Sodium polystyrene sulfonate treats hyperkalemia, not hyperammonemia."),
                PairFactory.pairOf("E", "Severe protein restriction is harmful because cirrhotic patients are in a catabolic state.")
            ),
            Subject.INTERNAL_MEDICINE,
            "Cirrhosis & Portal Hypertension",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-OBGYN-001",
            "A 27-year-old primigravida at 34 weeks gestation presents with persistent frontal headache, epigastric pain, and visual blurring with scotomata. Her blood pressure is 172/112 mm Hg on two readings 15 minutes apart. Urinalysis shows 3+ proteinuria. Labs show platelets 68,000/uL, AST 184 U/L, ALT 210 U/L, and creatinine 1.4 mg/dL. In addition to blood pressure control and delivery planning, which medication is most urgently indicated for maternal seizure prophylaxis?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Intravenous Diazepam infusion", null, 4, null),
                new Option("B", "Intravenous Magnesium Sulfate", null, 4, null),
                new Option("C", "Oral Phenytoin loading", null, 4, null),
                new Option("D", "Intravenous Levetiracetam", null, 4, null),
                new Option("E", "Intramuscular Dexamethasone", null, 4, null)
            }),
            "B",
            null,
            false,
            "This patient has preeclampsia with severe features / HELLP syndrome (severe hypertension >160/110, severe headache, scotomata, epigastric pain, thrombocytopenia, elevated transaminases). Intravenous Magnesium Sulfate is the proven drug of choice for eclamptic seizure prophylaxis.",
            "Intravenous magnesium sulfate is the definitive agent for seizure prophylaxis (preventing eclampsia) in patients with preeclampsia with severe features and HELLP syndrome.",
            MapFactory.mapOf(
                PairFactory.pairOf("A", "Benzodiazepines treat acute refractory seizures but are inferior to magnesium for prophylaxis."),
                PairFactory.pairOf("C", "Phenytoin was shown to be far less effective than magnesium sulfate in randomized trials."),
                PairFactory.pairOf("D", "Levetiracetam is used in primary epilepsy, not eclampsia prevention."),
                PairFactory.pairOf("E", "Antenatal steroids promote fetal lung maturity but do not provide maternal neuroprotection.")
            ),
            Subject.OBSTETRICS_GYNECOLOGY,
            "Hypertensive Disorders of Pregnancy",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-OBGYN-002",
            "A 31-year-old female presents with acute sudden severe lower left quadrant abdominal pain and nausea. Her last menstrual period was 7 weeks ago. Urine pregnancy test is positive. Transvaginal ultrasonography reveals an empty endometrial cavity and a 3.5-cm left adnexal mass with a visible gestational sac and yolk sac. No free peritoneal fluid is seen. Blood pressure is 122/78 mm Hg, heart rate 76/min. Serum beta-hCG is 2,400 mIU/mL. What is the most appropriate medical management?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Intramuscular Methotrexate", null, 4, null),
                new Option("B", "Emergent exploratory laparotomy with left salpingectomy", null, 4, null),
                new Option("C", "Oral Mifepristone and Misoprostol", null, 4, null),
                new Option("D", "Expectant management with serial ultrasound in 4 weeks", null, 4, null),
                new Option("E", "Dilation and Curettage (D&C)", null, 4, null)
            }),
            "A",
            null,
            false,
            "This patient meets criteria for medical management of ectopic pregnancy with methotrexate (hemodynamically stable, unruptured, mass <3.5 cm, beta-hCG <5000 mIU/mL, no fetal cardiac activity). Methotrexate is a folic acid antagonist that arrests rapidly dividing trophoblastic tissue.",
            "Hemodynamically stable unruptured ectopic pregnancy with adnexal mass <3.5 cm, beta-hCG <5000 mIU/mL, and no fetal cardiac activity is successfully managed medically with intramuscular methotrexate.",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "Surgical laparoscopy/laparotomy is indicated for ruptured ectopic pregnancy, hemodynamic instability, or methotrexate contraindications."),
                PairFactory.pairOf("C", "Mifepristone/misoprostol is indicated for intrauterine pregnancy termination, not tubal ectopic pregnancy."),
                PairFactory.pairOf("D", "Expectant management is only considered for very low, declining beta-hCG levels (<200 mIU/mL)."),
                PairFactory.pairOf("E", "D&C removes intrauterine tissue and does not treat extrauterine tubal gestation.")
            ),
            Subject.OBSTETRICS_GYNECOLOGY,
            "Ectopic Pregnancy",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-PSYCH-001",
            "A 36-year-old woman with bipolar I disorder is brought to the ED due to coarse hand tremors, unsteady gait, and acute confusion. She was previously well-managed on lithium carbonate 900 mg daily. Five days ago, she began taking over-the-counter naproxen 500 mg twice daily for an ankle sprain. On exam, she has hyperreflexia, ankle clonus, and ataxia. Serum lithium is 2.8 mEq/L (therapeutic: 0.6-1.2). Which renal mechanism is responsible for the elevated serum lithium?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Inhibition of renal prostaglandin synthesis leading to decreased GFR and increased proximal tubular reabsorption", null, 4, null),
                new Option("B", "Direct competitive inhibition of distal tubular lithium secretion", null, 4, null),
                new Option("C", "Interference with loop of Henle Na-K-2Cl cotransporters", null, 4, null),
                new Option("D", "Stimulation of central vasopressin release from the posterior pituitary", null, 4, null),
                new Option("E", "Alkalinization of urinary filtrate reducing ionized excretion", null, 4, null)
            }),
            "A",
            null,
            false,
            "Lithium is filtered at the glomerulus and reabsorbed primarily in the proximal tubule. NSAIDs inhibit cyclooxygenase, decreasing prostaglandin-mediated afferent arteriolar vasodilation. The resulting drop in GFR stimulates proximal tubular sodium and lithium reabsorption, precipitating toxic lithium accumulation.",
            "NSAIDs inhibit renal prostaglandin synthesis, which constricts afferent arterioles, reduces GFR, and enhances proximal tubular sodium and lithium reabsorption, precipitating lithium toxicity.",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "Lithium is reabsorbed proximally, not actively secreted in distal tubules."),
                PairFactory.pairOf("C", "Loop diuretics act on the Na-K-2Cl cotransporter in the loop of Henle."),
                PairFactory.pairOf("D", "Lithium causes nephrogenic diabetes insipidus by antagonizing ADH action in collecting ducts."),
                PairFactory.pairOf("E", "Urinary alkalinization increases lithium excretion.")
            ),
            Subject.PSYCHIATRY,
            "Psychopharmacology & Toxicity",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-PSYCH-002",
            "A 24-year-old man is brought to the ED by his roommate. The patient believes the television is broadcasting secret coded messages instructing him to uncover a government conspiracy. His roommate states he has become socially isolated, neglected personal hygiene, and heard whispering voices when alone in the room for the past 8 months. Physical exam and toxicology screen are unremarkable. What is the diagnosis?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Schizophrenia", null, 4, null),
                new Option("B", "Brief Psychotic Disorder", null, 4, null),
                new Option("C", "Schizophreniform Disorder", null, 4, null),
                new Option("D", "Delusional Disorder", null, 4, null),
                new Option("E", "Major Depressive Disorder with Psychotic Features", null, 4, null)
            }),
            "A",
            null,
            false,
            "The patient displays delusions of reference, auditory hallucinations, social withdrawal, and decline in functioning lasting >6 months, which fulfills DSM-5 criteria for Schizophrenia.",
            "Schizophrenia is diagnosed when at least two characteristic psychotic symptoms (delusions, hallucinations, disorganized speech, grossly disorganized behavior, negative symptoms) persist for at least 6 months with functional impairment.",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "Brief psychotic disorder lasts between 1 day and 1 month with full return to baseline."),
                PairFactory.pairOf("C", "Schizophreniform disorder lasts between 1 month and 6 months."),
                PairFactory.pairOf("D", "Delusional disorder features non-bizarre delusions without prominent hallucinations or negative symptoms."),
                PairFactory.pairOf("E", "Depressive psychosis occurs strictly in the context of major depressive episodes.")
            ),
            Subject.PSYCHIATRY,
            "Psychotic Disorders",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-GASTRO-001",
            "A 35-year-old female presents with chronic watery diarrhea (6-8 bowel movements daily), crampy lower abdominal pain, low-grade fevers, and a 12-lb weight loss over 4 months. Colonoscopy demonstrates patchy, segmental areas of transmural inflammation with deep linear ulcers and a 'cobblestone' mucosal appearance, separated by normal mucosa ('skip lesions'). Biopsy reveals non-caseating granulomas. What is the diagnosis?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Crohn Disease", null, 4, null),
                new Option("B", "Ulcerative Colitis", null, 4, null),
                new Option("C", "Celiac Disease", null, 4, null),
                new Option("D", "Microscopic Colitis", null, 4, null),
                new Option("E", "Irritable Bowel Syndrome", null, 4, null)
            }),
            "A",
            null,
            false,
            "Crohn disease features discontinuous transmural involvement ('skip lesions'), aphthous/linear ulcerations creating a cobblestone pattern, and non-caseating granulomas on histopathology. Ulcerative colitis is mucosal/submucosal, continuous, starts at the rectum, and lacks non-caseating granulomas.",
            "Crohn disease is characterized by transmural inflammation, skip lesions, cobblestone mucosa, fistulas, and non-caseating granulomas anywhere along the GI tract (most commonly terminal ileum and colon).",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "Ulcerative colitis features continuous mucosal inflammation starting in the rectum with crypt abscesses, lacking granulomas."),
                PairFactory.pairOf("C", "Celiac disease affects the small intestine with villous atrophy and intraepithelial lymphocytosis."),
                PairFactory.pairOf("D", "Microscopic colitis shows normal endoscopic appearance with subepithelial collagen bands or lymphocytic infiltration on biopsy."),
                PairFactory.pairOf("E", "IBS does not cause weight loss, fever, or endoscopic ulcers.")
            ),
            Subject.GASTROENTEROLOGY,
            "Inflammatory Bowel Disease",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-RESP-001",
            "A 66-year-old retired shipbuilder presents with progressive exertional dyspnea and dry cough over the past year. Physical examination reveals fine end-inspiratory crackles at the lung bases and digital clubbing. High-resolution CT shows bilateral subpleural reticular opacities with honeycombing and calcified diaphragmatic pleural plaques. Spirometry demonstrates an FVC of 55% predicted, FEV1 of 60% predicted, and an FEV1/FVC ratio of 0.84. What is the most likely occupational lung disease?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Asbestosis", null, 4, null),
                new Option("B", "Silicosis", null, 4, null),
                new Option("C", "Coal Worker's Pneumoconiosis", null, 4, null),
                new Option("D", "Berylliosis", null, 4, null),
                new Option("E", "Hypersensitivity Pneumonitis", null, 4, null)
            }),
            "A",
            null,
            false,
            "Occupational history (shipbuilding), basilar interstitial fibrosis, restrictive spirometry (normal/elevated FEV1/FVC with reduced FVC), and calcified pleural plaques are classic for Asbestosis. Asbestos exposure carries a high risk of bronchogenic carcinoma and malignant mesothelioma.",
            "Asbestosis is an occupational pneumoconiosis in shipyard, insulation, or construction workers that causes lower lobe subpleural fibrosis and pathognomonic calcified parietal pleural plaques, predisposing to bronchogenic carcinoma and mesothelioma.",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "Silicosis (miners, sandblasters) classically affects upper lung lobes with eggshell calcification of hilar lymph nodes."),
                PairFactory.pairOf("C", "Coal worker's pneumoconiosis affects upper lobes with nodular opacities."),
                PairFactory.pairOf("D", "Berylliosis (aerospace, nuclear industries) presents with non-caseating granulomas mimicking sarcoidosis."),
                PairFactory.pairOf("E", "Hypersensitivity pneumonitis is an immune reaction to organic antigens (e.g. bird antigens, moldy hay).")
            ),
            Subject.RESPIRATORY,
            "Interstitial & Occupational Lung Diseases",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-ENDO-001",
            "A 42-year-old female presents with progressive weight gain, moon facies, prominent violaceous abdominal striae (>1 cm wide), proximal muscle weakness, and new-onset hypertension (155/95 mm Hg). Overnight low-dose (1 mg) dexamethasone suppression test fails to suppress morning serum cortisol (cortisol remains elevated at 18 ug/dL). 24-hour urine free cortisol is elevated at 350 ug/24h. Serum ACTH is elevated at 98 pg/mL (normal 10-60). High-dose (8 mg) dexamethasone suppression test results in a >70% suppression of serum cortisol. What is the diagnosis?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Cushing Disease (ACTH-secreting pituitary adenoma)", null, 4, null),
                new Option("B", "Ectopic ACTH secretion (e.g., small cell lung carcinoma)", null, 4, null),
                new Option("C", "Primary adrenal cortisol-secreting adenoma", null, 4, null),
                new Option("D", "Adrenal cortical carcinoma", null, 4, null),
                new Option("E", "Exogenous glucocorticoid administration", null, 4, null)
            }),
            "A",
            null,
            false,
            "Elevated baseline ACTH confirms ACTH-dependent Cushing syndrome. Suppression (>50%) with high-dose dexamethasone confirms pituitary origin (Cushing disease), because pituitary adenomas retain partial negative feedback responsiveness, whereas ectopic ACTH tumors (e.g. small cell lung cancer) do not suppress.",
            "Cushing disease is caused by an ACTH-secreting pituitary adenoma, which produces elevated ACTH and characteristically suppresses serum cortisol during a high-dose (8 mg) dexamethasone suppression test, distinguishing it from ectopic ACTH production.",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "Ectopic ACTH production does not suppress with high-dose dexamethasone."),
                PairFactory.pairOf("C", "Primary adrenal adenomas produce autonomous cortisol that suppresses serum ACTH to undetectable levels."),
                PairFactory.pairOf("D", "Adrenal carcinoma produces autonomous cortisol with suppressed ACTH."),
                PairFactory.pairOf("E", "Exogenous steroids cause suppressed endogenous cortisol and suppressed ACTH.")
            ),
            Subject.ENDOCRINOLOGY,
            "Pituitary & Adrenal Disorders",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-NEPHRO-001",
            "A 22-year-old male presents with cola-colored urine, facial puffiness, and mild headache. Ten days ago, he had a sore throat treated with throat lozenges. Blood pressure is 152/94 mm Hg. Urinalysis reveals 2+ protein, 3+ blood, and dysmorphic red blood cells with red blood cell casts. Serum C3 complement level is markedly decreased (24 mg/dL, normal 80-160) with normal C4. Anti-streptolysin O (ASO) and anti-DNase B titers are elevated. What is the diagnosis?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Post-streptococcal glomerulonephritis (PSGN)", null, 4, null),
                new Option("B", "IgA Nephropathy (Berger disease)", null, 4, null),
                new Option("C", "Granulomatosis with polyangiitis", null, 4, null),
                new Option("D", "Alport syndrome", null, 4, null),
                new Option("E", "Anti-GBM disease", null, 4, null)
            }),
            "A",
            null,
            false,
            "PSGN presents with nephritic syndrome (hypertension, periorbital edema, gross hematuria with RBC casts) after a latent period (1-2 weeks post-pharyngitis). Subepithelial 'humps' of immune complexes activate the alternative complement pathway, lowering serum C3.",
            "Post-streptococcal glomerulonephritis (PSGN) occurs 1-3 weeks following group A streptococcal pharyngitis (or 3-6 weeks after impetigo), presenting with nephritic syndrome, dysmorphic RBCs/casts, and low serum C3 complement.",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "IgA nephropathy occurs synpharyngitically (within 1-2 days of infection) with normal serum complement levels."),
                PairFactory.pairOf("C", "Granulomatosis with polyangiitis is an ANCA-associated vasculitis with respiratory and renal involvement."),
                PairFactory.pairOf("D", "Alport syndrome is an X-linked defect in type IV collagen causing sensorineural deafness and hematuria."),
                PairFactory.pairOf("E", "Anti-GBM disease causes rapidly progressive crescentic GN with normal complement levels.")
            ),
            Subject.NEPHROLOGY,
            "Glomerulonephritis & Nephritic Syndromes",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-HEME-001",
            "A 58-year-old woman presents with severe fatigue, pale conjunctivae, tingling paresthesias in her toes, and unsteadiness when walking in the dark. Neurological exam reveals decreased vibratory sensation and proprioception in lower extremities, spastic paraparesis, and a positive Romberg test. Complete blood count shows hemoglobin 7.2 g/dL, MCV 116 fL, WBC 3,800/uL, and platelets 120,000/uL. Peripheral blood smear reveals hypersegmented neutrophils (≥6 lobes). Serum homocysteine and methylmalonic acid (MMA) levels are both markedly elevated. What is the underlying nutritional deficiency?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Vitamin B12 (Cobalamin) deficiency", null, 4, null),
                new Option("B", "Folic acid (Vitamin B9) deficiency", null, 4, null),
                new Option("C", "Iron deficiency", null, 4, null),
                new Option("D", "Vitamin B6 (Pyridoxine) deficiency", null, 4, null),
                new Option("E", "Copper deficiency", null, 4, null)
            }),
            "A",
            null,
            false,
            "Both B12 and folate deficiencies cause megaloblastic anemia with hypersegmented neutrophils. However, ONLY Vitamin B12 deficiency causes elevation of Methylmalonic Acid (MMA) and neurological deficits (subacute combined degeneration affecting dorsal columns and corticospinal tracts) due to defective myelin synthesis.",
            "Vitamin B12 deficiency causes megaloblastic macrocytic anemia, hypersegmented neutrophils, and subacute combined degeneration of the spinal cord (dorsal and lateral columns) with elevated methylmalonic acid and homocysteine.",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "Folate deficiency elevates homocysteine but leaves MMA normal and does not cause subacute combined degeneration."),
                PairFactory.pairOf("C", "Iron deficiency causes microcytic hypochromic anemia."),
                PairFactory.pairOf("D", "Pyridoxine deficiency causes sideroblastic anemia or peripheral neuropathy without megaloblastosis or dorsal column ataxia."),
                PairFactory.pairOf("E", "Copper deficiency mimics B12 deficiency but does not elevate MMA.")
            ),
            Subject.HEMATOLOGY,
            "Megaloblastic Anemias & Neuropathy",
            null, null, null, null, 61540, null
        ),

        new Question(
            "MED-RHEUM-001",
            "A 48-year-old woman presents with symmetrical joint pain and stiffness in her hands and wrists for 6 months. Morning stiffness lasts >1 hour. Exam reveals bilateral tender, swollen MCP and PIP joints with sparing of the DIP joints. Subcutaneous nodules are palpable on the extensor surface of the forearms. What laboratory antibody test has the highest specificity for confirming this patient's diagnosis?",
            null,
            ListFactory.listOf(new Option[]{
                new Option("A", "Anti-cyclic citrullinated peptide (Anti-CCP) antibodies", null, 4, null),
                new Option("B", "Rheumatoid Factor (RF)", null, 4, null),
                new Option("C", "Antinuclear antibodies (ANA)", null, 4, null),
                new Option("D", "Anti-dsDNA antibodies", null, 4, null),
                new Option("E", "Anti-Centromere antibodies", null, 4, null)
            }),
            "A",
            null,
            false,
            "This patient has classic Rheumatoid Arthritis (symmetric polyarthritis of MCP/PIP joints, morning stiffness >1 hour, rheumatoid nodules). While Rheumatoid Factor has good sensitivity (70-80%), Anti-CCP antibodies possess superior specificity (>95%) for RA.",
            "Anti-cyclic citrullinated peptide (anti-CCP) antibody has high specificity (>95-98%) for Rheumatoid Arthritis and is crucial for early diagnosis and prognostic stratification.",
            MapFactory.mapOf(
                PairFactory.pairOf("B", "Rheumatoid factor is sensitive but less specific and can be positive in Sjogren, hepatitis C, endocarditis, and healthy elderly."),
                PairFactory.pairOf("C", "ANA is a sensitive screening test for systemic lupus erythematosus."),
                PairFactory.pairOf("D", "Anti-dsDNA is specific for Systemic Lupus Erythematosus."),
                PairFactory.pairOf("E", "Anti-centromere antibodies are associated with limited cutaneous systemic sclerosis (CREST syndrome).")
            ),
            Subject.RHEUMATOLOGY,
            "Rheumatoid Arthritis & Autoantibodies",
            null, null, null, null, 61540, null
        )
    });
}
