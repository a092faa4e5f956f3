/*
 * Lists the chemistry topics in a vertical RecyclerView and opens a topic screen when one is
 * tapped. Below Lollipop it feeds a TopicAdapter with text-only TopicInfo entries and registers
 * for item clicks. From Lollipop on, it feeds a CardAdapter with TopicWithIcon entries and
 * receives the ten callbacks onCardAction0 to onCardAction9, whose targets follow the topic order.
 * Each callback builds a new fragment and swaps it into the activity's container with a slide
 * animation, adding the change to the back stack so Back returns here.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TopicsFragment extends Fragment implements CardClickListener,
		OnItemClickListener {

    /**
     * Assigned in onCreateView and laid out top to bottom.
     */
    RecyclerView recyclerView;
    /**
     * Holds the topic fragment opened most recently; each card callback overwrites it.
     */
    Fragment nextFragment;

    /**
     * The framework recreates fragments through this public no-argument constructor.
     */
    public TopicsFragment(){

    }

    /**
     * The index order here is the on-screen order: index 0 is Stoichiometric Relationships, 6 is
     * Equilibrium and 8 is Redox Processes. It must stay aligned with buildTopicsWithIcons.
     */
    private ArrayList<TopicInfo> buildTopics(){
        ArrayList<TopicInfo> topics = new ArrayList<TopicInfo>();

        topics.add(new TopicInfo("Stoichiometric Relationships", "Elements, compounds, mixtures, Atom Economy, Molar mass, Utilization..."	));
        topics.add(new TopicInfo("Atomic Structure","Mass number, Atomic number, Isotopes, Electromagnetic spectrum, Nuclear Power..."));
        topics.add(new TopicInfo("Periodicity","Groups, periods, Metals, Non-Metals, Atomic Radii, Trends in Electronegativiy, Electron Affinity..."));
        topics.add(new TopicInfo("Bonding","Types of Bonding, Electron transfer, Ionic compounds, Covalent conpounds, Conductivity, Electron domain..."));
        topics.add(new TopicInfo("Energetics","Bond Energy, Temparature, Hess' Law, Exothermic reactions, Ozone, Enthalpy, Entropy, Endothermic reactions ..."));
        topics.add(new TopicInfo("Kinetics","Collision theory, Kinetic theory , Maxwell-Boltzman Energy distribusion curve, Rate Constant, Energy diagrams..."));
        topics.add( new TopicInfo("Equilibrium", "State of Equilibrium, Magnitude of Kc, Expression for Kc, Deriving Kc, Equilibrium Law..."));
        topics.add(new TopicInfo("Acids & Bases","Brønsted-Lowry Acids and Bases, Solutions, pH Values, Strong Acids, Weak Acids, Lewis Acids and Bases ..."));
        topics.add(new TopicInfo("Redox Processes","Oxidation, Reduction, States of Oxidation, Redox Equations, Electrolysis..."));
        topics.add(new TopicInfo("Organic Chemistry","Homologous series, Skeletal series, Isomerism, Benzene, Conformal Isomers, Optical Isomers, Substitution reactions for Benzene..."));

        return topics;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private ArrayList<TopicWithIcon> buildTopicsWithIcons(){
        ArrayList<TopicWithIcon> topicsWithIcons = new ArrayList<TopicWithIcon>();

        topicsWithIcons.add(new TopicWithIcon("Stoichiometric Relationships", getActivity().getDrawable(R.drawable.ic_poll_white_24dp), "Elements, compounds, mixtures, Atom Economy, Molar mass, Utilization..."	));
        topicsWithIcons.add(new TopicWithIcon("Atomic Structure", getActivity().getDrawable(R.drawable.ic_filter_tilt_shift_white_24dp),  "Mass number, Atomic number, Isotopes, Electromagnetic spectrum, Nuclear Power..."));
        topicsWithIcons.add(new TopicWithIcon("Periodicity", getActivity().getDrawable(R.drawable.ic_view_comfy_white_24dp),  "Groups, periods, Metals, Non-Metals, Atomic Radii, Trends in Electronegativiy, Electron Affinity..."));
        topicsWithIcons.add(new TopicWithIcon("Bonding", getActivity().getDrawable(R.drawable.ic_blur_circular_white_24dp), "Types of Bonding, Electron transfer, Ionic compounds, Covalent conpounds, Conductivity, Electron domain..."));
        topicsWithIcons.add(new TopicWithIcon("Energetics", getActivity().getDrawable(R.drawable.ic_flare_white_24dp), "Bond Energy, Temparature, Hess' Law, Exothermic reactions, Ozone, Enthalpy, Entropy, Endothermic reactions ..."));
        topicsWithIcons.add(new TopicWithIcon("Kinetics", getActivity().getDrawable(R.drawable.ic_hdr_strong_white_24dp),  "Collision theory, Kinetic theory , Maxwell-Boltzman Energy distribusion curve, Rate Constant, Energy diagrams..."));
        topicsWithIcons.add( new TopicWithIcon("Equilibrium", getActivity().getDrawable(R.drawable.ic_reorder_white_24dp),"State of Equilibrium, Magnitude of Kc, Expression for Kc, Deriving Kc, Equilibrium Law..."));
        topicsWithIcons.add(new TopicWithIcon("Acids & Bases", getActivity().getDrawable(R.drawable.ic_local_drink_white_24dp), "Brønsted-Lowry Acids and Bases, Solutions, pH Values, Strong Acids, Weak Acids, Lewis Acids and Bases ..."));
        topicsWithIcons.add(new TopicWithIcon("Redox Processes", getActivity().getDrawable(R.drawable.ic_format_color_reset_white_24dp),  "Oxidation, Reduction, States of Oxidation, Redox Equations, Electrolysis..."));
        topicsWithIcons.add(new TopicWithIcon("Organic Chemistry", getActivity().getDrawable(R.drawable.ic_polymer_white_24dp), "Homologous series, Skeletal series, Isomerism, Benzene, Conformal Isomers, Optical Isomers, Substitution reactions for Benzene..."));

        return topicsWithIcons;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        View topicView = inflater.inflate(R.layout.recyclerlist, container, false);

        recyclerView = (RecyclerView) topicView.findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.scrollToPosition(0);

        // Icon cards need Context.getDrawable, available from API 21.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            TopicAdapter topicAdapter = new TopicAdapter(getActivity(), buildTopics());
            recyclerView.setAdapter(topicAdapter);
            // On this path, taps arrive through the OnItemClickListener interface rather than the
            // card callbacks.
            topicAdapter.setOnItemClickListener(this);
        }

        else{
            CardAdapter cardAdapter = new CardAdapter(getActivity(), buildTopicsWithIcons());
            recyclerView.setAdapter(cardAdapter);
            // On this path, taps arrive through the onCardAction methods below.
            cardAdapter.setOnCardClickListener(this);
        }


        // Declares that adapter changes never change the RecyclerView's own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);

        return topicView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Index 0, Stoichiometric Relationships, opens StoichiometryFragment. In setCustomAnimations
     * the four values are enter, exit, pop-enter and pop-exit: the new screen slides in, this list
     * leaves with no animation, and on Back the topic screen slides out.
     */
    @Override
    public void onCardAction0(View v, int position) {

        nextFragment = new StoichiometryFragment();

        // replace removes whatever fragment is in R.id.container, and addToBackStack keeps that
        // change reversible so Back restores this list. commit runs later on the main thread, and
        // it throws IllegalStateException if the activity has already saved its state.
        getFragmentManager().beginTransaction()
        .setCustomAnimations(R.anim.slide_in, 0, 0, R.anim.slide_out)
        .replace(R.id.container, nextFragment)
        .addToBackStack("stoich")
        .commit();
    }

    /**
     * Index 1, Atomic Structure, opens the shared question screen. The back-stack name is only a
     * label here, since nothing in this class pops by name.
     */
    @Override
    public void onCardAction1(View v, int position) {

        // A new instance is made per tap, so no view state carries over from an earlier visit.
        nextFragment = new MainQuestionActivity();

        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, 0, 0, R.anim.slide_out)
                .replace(R.id.container, nextFragment)
                .addToBackStack("coming")
                .commit();
    }

    /**
     * Index 2, Periodicity, opens the same question screen with the same transaction settings as
     * the callbacks above.
     */
    @Override
    public void onCardAction2(View v, int position) {

        nextFragment = new MainQuestionActivity();

        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, 0, 0, R.anim.slide_out)
                .replace(R.id.container, nextFragment)
                .addToBackStack("coming")
                .commit();
    }

    /**
     * Index 3, Bonding, also goes to the question screen.
     */
    @Override
    public void onCardAction3(View v, int position) {

        nextFragment = new MainQuestionActivity();

        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, 0, 0, R.anim.slide_out)
                .replace(R.id.container, nextFragment)
                .addToBackStack("coming")
                .commit();
    }

    /**
     * Index 4, Energetics, also goes to the question screen.
     */
    @Override
    public void onCardAction4(View v, int position) {

        nextFragment = new MainQuestionActivity();

        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, 0, 0, R.anim.slide_out)
                .replace(R.id.container, nextFragment)
                .addToBackStack("coming")
                .commit();
    }

    /**
     * Index 5, Kinetics, also goes to the question screen.
     */
    @Override
    public void onCardAction5(View v, int position) {

        nextFragment = new MainQuestionActivity();

        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, 0, 0, R.anim.slide_out)
                .replace(R.id.container, nextFragment)
                .addToBackStack("coming")
                .commit();
    }

    /**
     * Index 6, Equilibrium, opens EquilibFragment. That fragment retitles the activity toolbar,
     * and when Back removes it, its onDestroyView restores the default title.
     */
    @Override
    public void onCardAction6(View v, int position) {

        nextFragment = new EquilibFragment();

        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, 0, 0, R.anim.slide_out)
                .replace(R.id.container, nextFragment)
                .addToBackStack("coming")
                .commit();
    }

    /**
     * Index 7, Acids & Bases, goes to the question screen.
     */
    @Override
    public void onCardAction7(View v, int position) {

        nextFragment = new MainQuestionActivity();

        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, 0, 0, R.anim.slide_out)
                .replace(R.id.container, nextFragment)
                .addToBackStack("coming")
                .commit();
    }

    /**
     * Index 8, Redox Processes, opens RedoxFragment, which starts its own delayed load task and
     * cancels it when its view is destroyed.
     */
    @Override
    public void onCardAction8(View v, int position) {

        nextFragment = new RedoxFragment();

        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, 0, 0, R.anim.slide_out)
                .replace(R.id.container, nextFragment)
                .addToBackStack("coming")
                .commit();
    }

    /**
     * Index 9, Organic Chemistry, the last topic, goes to the question screen.
     */
    @Override
    public void onCardAction9(View v, int position) {

        nextFragment = new MainQuestionActivity();

        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, 0, 0, R.anim.slide_out)
                .replace(R.id.container, nextFragment)
                .addToBackStack("coming")
                .commit();
    }

}
